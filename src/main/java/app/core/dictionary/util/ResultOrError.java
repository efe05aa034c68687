package app.core.dictionary.util;

/**
 * The outcome of a translation: the translated text, or the error that stopped it.
 */
public final class ResultOrError {
    public final String text;
    public final Exception error;

    /**
     * Nothing here enforces that only one of text and error is set.
     */
    public ResultOrError(String text, Exception error) {
        this.text = text;
        this.error = error;
    }
}
