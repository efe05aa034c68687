// Stands in for protobuf-lite's ProtobufArrayList (translate copy); h is the shared empty list.
package remoteconfig.internal;

public final class qa<E> extends java.util.ArrayList<E> implements e9<E> {
    public static final qa<Object> h = new qa<>();
}
