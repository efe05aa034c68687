/*
 * Provides one shared NoOpSchema instance, typed as EnumVerifier, with no members.
 */
package app.metrics;

public final class NoOpSchema implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new NoOpSchema();
}
