package remoteconfig.internal;

/** The remote-config server answered a fetch with an error status. */
public final class p7 extends ConfigException {
    public final int httpStatus;

    public p7(int httpStatus, String message) {
        super("Fetch failed with HTTP " + httpStatus + ": " + message);
        this.httpStatus = httpStatus;
    }
}
