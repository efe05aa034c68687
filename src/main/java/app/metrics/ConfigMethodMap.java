package app.metrics;

/** Maps a dynamicMethod number (1-based) to the case the messages switch on. */
public final class ConfigMethodMap {
    /**
     * Seven entries, where entry i holds i + 1.
     */
    public static final int[] INDEXES = {1, 2, 3, 4, 5, 6, 7};
}
