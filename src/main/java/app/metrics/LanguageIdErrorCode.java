package app.metrics;

/** Error code of a language-identification event. */
public enum LanguageIdErrorCode {
    /**
     * UNKNOWN_ERROR covers every failure, since there are no finer codes.
     */
    NO_ERROR,
    UNKNOWN_ERROR
}
