// Stands in for protobuf's ProtobufArrayList under the second name the tree's app.metrics messages use.
package app.metrics;

import java.util.Collections;
import java.util.List;

public class ArrayMessageList<E> extends ProtobufArrayList<E> implements MessageList<E> {
    public static final ArrayMessageList<Object> EMPTY = new ArrayMessageList<>(Collections.emptyList());

    public ArrayMessageList(List<E> elements) {
        super(elements);
    }
}
