// Stands in for protobuf-lite's MapFieldSchemaLite (translate copy).
package remoteconfig.internal;

public final class MapFieldSchemaLite implements MapFieldSchema {
}
