// Stands in for protobuf-lite's EnumVerifier of RemoteConfigMessage's enum field.
package remoteconfig.internal;

public final class qc {
    public static final qc a = new qc();
}
