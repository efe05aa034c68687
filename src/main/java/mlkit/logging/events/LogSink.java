package mlkit.logging.events;

/** The event a LogEventTask reports (MlLogger rate-limits by it); nothing in the app names one. */
public final class LogSink {}
