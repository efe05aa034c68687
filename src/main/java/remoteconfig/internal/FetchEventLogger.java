package remoteconfig.internal;

/** Logs remote-config fetch events. */
public interface FetchEventLogger {
    void logFetch(q2 eventType, FetchMetrics metrics);

    /** Gives the logger of the named ML Kit library. */
    interface Factory {
        FetchEventLogger get(String libraryName);
    }
}
