package app.metrics;

/** Holds the entry type of SessionInfo.Nested's repeated fields; nothing in the app builds one. */
public final class EventLog {
    /**
     * Empty: entries carry no fields to encode.
     */
    public static final class Entry {
    }
}
