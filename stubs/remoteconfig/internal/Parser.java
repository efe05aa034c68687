// Stands in for protobuf-lite's Parser (translate copy).
package remoteconfig.internal;

public interface Parser<T> {
}
