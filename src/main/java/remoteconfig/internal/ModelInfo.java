package remoteconfig.internal;

/**
 * Only holds the ModelType enum; it has no state of its own.
 */
public final class ModelInfo {
    /** Model type of a logged model event. */
    public enum ModelType {
        TYPE_UNKNOWN,
        BASE_TRANSLATE
    }
}
