package app.metrics;

/** Maps a dynamicMethod number (1-based) to the case the messages switch on. */
public final class MethodKindTable {
    /**
     * Identity: entry i holds i + 1, so numbers 1 to 7 map unchanged.
     */
    public static final int[] VALUES = {1, 2, 3, 4, 5, 6, 7};
}
