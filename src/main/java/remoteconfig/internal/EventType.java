package remoteconfig.internal;

/** Translate log event types; number is the number written into ConfigEventMessage. */
public enum EventType {
    UNKNOWN_EVENT,
    ON_DEVICE_TRANSLATOR_CREATE,
    ON_DEVICE_TRANSLATOR_TRANSLATE,
    ON_DEVICE_TRANSLATOR_LOAD,
    ON_DEVICE_TRANSLATOR_DOWNLOAD,
    REMOTE_MODEL_DELETE_ON_DEVICE,
    REMOTE_CONFIG_FETCH,
    REMOTE_CONFIG_FRC_FETCH;

    /**
     * Follows declaration order, so REMOTE_CONFIG_FETCH is 6. Inserting or reordering constants
     * changes the numbers that get written.
     */
    public final int number = ordinal();
}
