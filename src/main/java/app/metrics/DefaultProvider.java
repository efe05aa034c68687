package app.metrics;

public final class DefaultProvider implements Provider {

    /** The singleton instance of the DefaultProvider. */
    public static final Provider INSTANCE = new DefaultProvider();
}
