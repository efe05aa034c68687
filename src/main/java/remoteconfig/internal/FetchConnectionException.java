package remoteconfig.internal;

/** The connection of a remote-config fetch could not be made. */
public final class FetchConnectionException extends ConfigException {
    /**
     * The message is handed to ConfigException unchanged.
     */
    public FetchConnectionException(String message) {
        super(message);
    }
}
