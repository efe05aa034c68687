// Stands in for Guava's ImmutableCollection.Builder.expandedCapacity (translate copy).
package remoteconfig.internal;

public final class ImmutableCollectionBuilder {
    /** Capacity for at least minCapacity elements, growing by half of the old capacity at least. */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        // Overflow unclamped, unlike Guava.
        return Math.max(minCapacity, oldCapacity + (oldCapacity >> 1) + 1);
    }
}
