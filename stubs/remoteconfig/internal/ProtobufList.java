// Stands in for protobuf-lite's Internal.ProtobufList (translate copy).
package remoteconfig.internal;

public interface ProtobufList<E> extends java.util.List<E> {
}
