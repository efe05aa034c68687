package translate;

/** Options passed to {@link TranslationModelKey}; it carries no state. */
public final class ConfigOptions {
}
