package translate;

/** Options object passed when creating a {@link TranslationModel}; it carries no state. */
public final class TranslatorOptions {
}
