// Stands in for protobuf-lite's EnumVerifier of RemoteConfigMessage's enum field.
package remoteconfig.internal;

public final class RemoteConfigEnumVerifier {
    public static final RemoteConfigEnumVerifier INSTANCE = new RemoteConfigEnumVerifier();
}
