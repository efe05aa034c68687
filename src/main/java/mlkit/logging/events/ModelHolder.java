package mlkit.logging.events;

/** A model's logging state: the holder of its latest event. */
public final class ModelHolder {
    /**
     * Made along with the model holder, so it is never null, though its fields start null.
     */
    public final LogEventHolder eventHolder = new LogEventHolder();
}
