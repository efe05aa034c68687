package app.metrics;

/** The kind of a language-id client event; MetricsReporter sends each kind at most once every 30 seconds. */
public enum ReportKey {
    /**
     * Declaration order fixes ordinal(); appending keeps it, reordering changes it.
     */
    ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE,
    ON_DEVICE_LANGUAGE_IDENTIFICATION_DETECT
}
