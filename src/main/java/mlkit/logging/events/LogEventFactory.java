package mlkit.logging.events;

/** Created once by the first LogEventTask, under the class lock. */
public final class LogEventFactory {
    /**
     * Null until the first LogEventTask sets it under the class lock.
     */
    public static LogEventFactory instance;
}
