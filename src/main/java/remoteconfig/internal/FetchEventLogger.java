package remoteconfig.internal;

/** Logs remote-config fetch events. */
public interface FetchEventLogger {
    void logFetch(EventType eventType, FetchMetrics metrics);

    /** Gives the logger of the named ML Kit library. */
    interface Factory {
        /**
         * InstallationsClient asks for "translate".
         */
        FetchEventLogger get(String libraryName);
    }
}
