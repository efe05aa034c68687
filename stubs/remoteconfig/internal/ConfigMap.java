// Stands in for Guava's ImmutableMap (translate copy) under its descriptive name; ad is the map class.
package remoteconfig.internal;

public interface ConfigMap<K, V> extends java.util.Map<K, V> {
}
