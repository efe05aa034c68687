package mlkit.logging.events;

public final class LogConstants {
    public static final int DEFAULT_VALUE = 0;
}
