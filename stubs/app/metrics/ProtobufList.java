// Stands in for protobuf's Internal.ProtobufList.
package app.metrics;

import java.util.List;

public interface ProtobufList<E> extends List<E> {
}
