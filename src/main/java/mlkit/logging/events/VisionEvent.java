package mlkit.logging.events;

/** Value type of an encoder in this package; nothing in the app builds one. */
public final class VisionEvent {}
