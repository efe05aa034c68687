package mlkit.logging.events;

/** The latest event of a model and the sink it was reported to. */
public final class LogEventHolder {
    /**
     * Both fields stay null until an event is reported.
     */
    public LogSink sink;
    public LogEvent logEvent;
}
