// Stands in for protobuf-lite's ProtobufArrayList (translate copy); EMPTY_LIST is the shared empty list.
package remoteconfig.internal;

public final class ProtobufArrayList<E> extends java.util.ArrayList<E> implements ProtobufList<E> {
    public static final ProtobufArrayList<Object> EMPTY_LIST = new ProtobufArrayList<>();
}
