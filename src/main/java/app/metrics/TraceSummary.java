package app.metrics;

/** Field type of a message nothing in the app builds; it carries no fields. */
public final class TraceSummary {
}
