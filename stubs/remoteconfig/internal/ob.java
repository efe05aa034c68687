// Stands in for Guava's ImmutableCollection.Builder.expandedCapacity (translate copy).
package remoteconfig.internal;

public final class ob {
    /** Capacity for at least minCapacity elements, growing by half of the old capacity at least. */
    public static int a(int oldCapacity, int minCapacity) {
        return Math.max(minCapacity, oldCapacity + (oldCapacity >> 1) + 1);
    }
}
