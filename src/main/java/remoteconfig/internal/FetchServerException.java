package remoteconfig.internal;

/** The remote-config server answered a fetch with an error status. */
public final class FetchServerException extends ConfigException {
    public final int httpStatus;

    public FetchServerException(int httpStatus, String message) {
        // For example, 503 with "Service Unavailable" gives "Fetch failed with HTTP 503: Service
        // Unavailable".
        super("Fetch failed with HTTP " + httpStatus + ": " + message);
        this.httpStatus = httpStatus;
    }
}
