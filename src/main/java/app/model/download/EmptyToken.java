package app.model.download;

/**
 * Marker argument of the {@link TranslateModelLoader2} constructor.
 */
public final class EmptyToken {
}
