package mlkit.logging.events;

/** What LogEventTask encodes as JSON: a model's event holder. */
public final class LogEventPayload {
    public final LogEventHolder holder;

    /**
     * Keeps the holder itself, so later changes to it show up here.
     */
    public LogEventPayload(LogEventHolder holder) {
        this.holder = holder;
    }
}
