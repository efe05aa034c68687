// Stands in for protobuf-lite's EnumVerifier of ConfigEventMessage's event type.
package remoteconfig.internal;

public final class EventTypeVerifier {
    public static final EventTypeVerifier INSTANCE = new EventTypeVerifier();
}
