package mlkit.logging.events;

/** The event type of an ImageEvent; nothing in the app names one. */
public final class EventType {}
