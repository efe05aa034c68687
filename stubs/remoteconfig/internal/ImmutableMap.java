// Stands in for Guava's ImmutableMap (translate copy); RegularImmutableMap is its one implementation.
package remoteconfig.internal;

public abstract class ImmutableMap<K, V> extends java.util.AbstractMap<K, V> {
}
