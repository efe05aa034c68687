package remoteconfig.internal;

/** A remote-config fetch failed on this side (no connection, no instance id, an unreadable answer). */
public final class m7 extends ConfigException {
    public m7(String message) {
        super(message);
    }
}
