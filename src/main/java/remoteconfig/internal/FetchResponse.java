package remoteconfig.internal;

/** The answer of a remote-config fetch. */
public final class FetchResponse {
    public final ConfigContainer container;

    /**
     * Keeps the container as given, without a copy.
     */
    public FetchResponse(ConfigContainer response) {
        this.container = response;
    }
}
