/*
 * Exposes one shared EnumVerifier instance as INSTANCE, with no code of its own.
 */
package app.metrics;

public final class VersionCodeProvider implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new VersionCodeProvider();
}
