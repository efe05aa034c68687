// Stands in for Guava's ImmutableMap (translate copy); cd is its one implementation.
package remoteconfig.internal;

public abstract class ad<K, V> extends java.util.AbstractMap<K, V> implements ConfigMap<K, V> {
}
