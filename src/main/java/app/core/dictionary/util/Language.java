package app.core.dictionary.util;

import java.util.Locale;

/**
 * A language by its code; two languages are equal when their codes are. The name is the code's display name.
 */
public final class Language {
    public final String languageCode;

    public Language(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getName() {
        // The name is in the device's default locale, so it changes with the device language.
        return new Locale(languageCode).getDisplayName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Language && ((Language) other).languageCode.equals(languageCode);
    }

    @Override
    public int hashCode() {
        return languageCode.hashCode();
    }

    // The Spinner shows this.
    @Override
    public String toString() {
        // For example "fr - French" on an English device.
        return languageCode + " - " + getName();
    }
}
