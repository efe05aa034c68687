// Stands in for protobuf-lite's MessageLiteOrBuilder (translate copy).
package remoteconfig.internal;

public interface MessageLiteOrBuilder {
}
