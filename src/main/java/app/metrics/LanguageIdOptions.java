/*
 * A message holding one float, the confidence threshold, written through a static setter on a
 * given message; getDefaultInstance returns the registered shared default.
 */
package app.metrics;

/** Language-identification options as logged: the confidence threshold. */
public final class LanguageIdOptions extends GeneratedMessageLite<LanguageIdOptions, LanguageIdOptions.Builder> {
    private static final LanguageIdOptions DEFAULT_INSTANCE = new LanguageIdOptions();

    /**
     * A primitive, so it reads 0.0 when never set and is always written by EventLogger, unlike the
     * object fields that are left out when null.
     */
    private float confidenceThreshold_;

    static {
        registerDefaultInstance(LanguageIdOptions.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setConfidenceThreshold(LanguageIdOptions message, float confidenceThreshold) {
        message.confidenceThreshold_ = confidenceThreshold;
    }

    public static LanguageIdOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<LanguageIdOptions, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
