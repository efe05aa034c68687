package remoteconfig.internal;

/** Logs remote-config fetch events. */
public interface t6 {
    void a(q2 eventType, u6 metrics);

    /** Gives the logger of the named ML Kit library. */
    interface a {
        t6 a(String libraryName);
    }
}
