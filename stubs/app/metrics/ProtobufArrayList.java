// Stands in for protobuf's ProtobufArrayList (EMPTY_LIST is the shared empty list of a repeated field).
package app.metrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProtobufArrayList<E> extends ArrayList<E> implements ProtobufList<E> {
    public static final ProtobufArrayList<Object> EMPTY_LIST = new ProtobufArrayList<>(Collections.emptyList());

    public ProtobufArrayList(List<E> elements) {
        super(elements);
    }
}
