/*
 * Exposes one shared EnumVerifier instance and adds no methods of its own.
 */
package app.metrics;

public final class EventTypeProvider implements EnumVerifier {
    public static final EnumVerifier INSTANCE = new EventTypeProvider();
}
