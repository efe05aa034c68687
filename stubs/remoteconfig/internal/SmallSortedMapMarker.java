// Stands in for protobuf-lite's SmallSortedMap constructor marker (translate copy).
package remoteconfig.internal;

public final class SmallSortedMapMarker {
}
