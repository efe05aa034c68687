package app.metrics;

/** Error code of a language-identification event. */
public enum f_2 {
    NO_ERROR,
    UNKNOWN_ERROR
}
