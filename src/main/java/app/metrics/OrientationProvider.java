/*
 * Holds a single shared EnumVerifier instance, INSTANCE; the class adds no code.
 */
package app.metrics;

public final class OrientationProvider implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new OrientationProvider();
}
