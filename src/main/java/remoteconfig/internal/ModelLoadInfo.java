/*
 * A translate log message for how long a translator operation took, how it ended and whether a
 * download was tried. Static setters write straight into a given message, and getDefaultInstance
 * hands out the shared empty one that Builders start from.
 */
package remoteconfig.internal;

/** Translate log message: how long a translator operation took and how it ended. */
public final class ModelLoadInfo extends GeneratedMessage<ModelLoadInfo, ModelLoadInfo.Builder> {
    private static final ModelLoadInfo DEFAULT_INSTANCE = new ModelLoadInfo();
    /**
     * Duration in milliseconds, or 0 if never set.
     */
    private long durationMs;
    /**
     * Null until set, which is distinct from NO_ERROR.
     */
    private ErrorType errorType;
    private boolean downloadAttempted;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setDurationMs(ModelLoadInfo message, long durationMs) {
        message.durationMs = durationMs;
    }

    public static void setErrorType(ModelLoadInfo message, ErrorType errorType) {
        message.errorType = errorType;
    }

    public static void setDownloadAttempted(ModelLoadInfo message, boolean downloadAttempted) {
        message.downloadAttempted = downloadAttempted;
    }

    /** The empty message. */
    public static ModelLoadInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessage.Builder<ModelLoadInfo, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
