// Stands in for protobuf-lite's MapFieldSchema (translate copy).
package remoteconfig.internal;

public interface MapFieldSchema {
}
