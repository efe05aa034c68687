/*
 * A message for the outcome of one identification call. It is filled through static setters on a
 * given message and rests on a default instance registered at class load.
 */
package app.metrics;

/** Outcome of one language-identification call: when it started, whether it matched exactly, its error code. */
public final class IdentificationOutcome
        extends GeneratedMessageLite<IdentificationOutcome, IdentificationOutcome.Builder> {
    private static final IdentificationOutcome DEFAULT_INSTANCE = new IdentificationOutcome();

    /**
     * Primitive fields cannot be null, so EventLogger always writes startTimeMs and exactMatch, as
     * 0 and false when they were never set.
     */
    private long startTimeMs_;
    /**
     * Stays null until setErrorCode runs, so the encoder leaves it out of the JSON; a NO_ERROR
     * value that was set is written out.
     */
    private LanguageIdErrorCode errorCode_;
    private boolean exactMatch_;

    static {
        registerDefaultInstance(IdentificationOutcome.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setStartTimeMs(IdentificationOutcome message, long startTimeMs) {
        message.startTimeMs_ = startTimeMs;
    }

    public static void setErrorCode(IdentificationOutcome message, LanguageIdErrorCode errorCode) {
        message.errorCode_ = errorCode;
    }

    public static void setExactMatch(IdentificationOutcome message, boolean exactMatch) {
        message.exactMatch_ = exactMatch;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<IdentificationOutcome, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
