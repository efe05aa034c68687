/*
 * Exposes one shared EnumVerifier instance as INSTANCE; the class adds no code.
 */
package app.metrics;

public final class MajorVersionVerifier implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new MajorVersionVerifier();
}
