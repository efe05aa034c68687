package remoteconfig.internal;

/** A remote-config fetch failed on this side (no connection, no instance id, an unreadable answer). */
public final class FetchClientException extends ConfigException {
    /**
     * The message is passed on unchanged. FetchRequest builds it as "Fetch failed: " followed by
     * the cause.
     */
    public FetchClientException(String message) {
        super(message);
    }
}
