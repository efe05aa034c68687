package app.model.download;

/**
 * Marker argument of the {@link TranslateModelLoader} constructor.
 */
public final class EmptyToken {
}
