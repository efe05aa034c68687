package remoteconfig.internal;

/** One remote-config fetch call; true when a config was fetched. */
public interface ConfigFetch {
    /**
     * False means nothing was fetched. Client and server failures throw instead.
     */
    boolean fetch() throws FetchClientException, FetchServerException;
}
