package mlkit.logging.events;

/** One logged event of a model. */
public final class LogEvent {
    public final LogEventData data;
    public final String modelName;

    /**
     * A null data throws NullPointerException here. The name is read only once.
     */
    public LogEvent(LogEventData data) {
        this.data = data;
        this.modelName = data.modelName;
    }
}
