// Stands in for protobuf-lite's Internal.ProtobufList (translate copy).
package remoteconfig.internal;

public interface e9<E> extends java.util.List<E> {
}
