/*
 * Holds a single shared EnumVerifier instance, INSTANCE; the class adds no code.
 */
package app.metrics;

public final class MetricFirstVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new MetricFirstVerifier();
}
