package remoteconfig.internal;

/** The connection of a remote-config fetch could not be made. */
public final class l7 extends ConfigException {
    public l7(String message) {
        super(message);
    }
}
