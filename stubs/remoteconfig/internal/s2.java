// Stands in for protobuf-lite's EnumVerifier of ConfigEventMessage's event type.
package remoteconfig.internal;

public final class s2 {
    public static final s2 a = new s2();
}
