// Stands in for protobuf's LazyStringList: strings held as String or ByteString.
package app.metrics;

import java.util.List;

public interface LazyStringList extends List<String> {
    Object getRaw(int index);

    void add(ByteString element);

    List<?> getUnderlyingElements();

    LazyStringList getUnmodifiableView();
}
