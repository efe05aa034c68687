// Stands in for ML Kit translate's TranslateLanguage (com.google.mlkit:translate is not served): the codes of the
// languages ML Kit's on-device translation supports, with only the members the app calls.
package com.google.mlkit.nl.translate;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class TranslateLanguage {
    private static final List<String> LANGUAGES = Collections.unmodifiableList(Arrays.asList(
            "af", "ar", "be", "bg", "bn", "ca", "cs", "cy", "da", "de", "el", "en", "eo", "es", "et", "fa",
            "fi", "fr", "ga", "gl", "gu", "he", "hi", "hr", "ht", "hu", "id", "is", "it", "ja", "ka", "kn",
            "ko", "lt", "lv", "mk", "mr", "ms", "mt", "nl", "no", "pl", "pt", "ro", "ru", "sk", "sl", "sq",
            "sv", "sw", "ta", "te", "th", "tl", "tr", "uk", "ur", "vi", "zh"));

    public static List<String> getAllLanguages() {
        return LANGUAGES;
    }

    /** Returns the supported code of the tag's language, or null when translation does not support it. */
    public static String fromLanguageTag(String languageTag) {
        String language = java.util.Locale.forLanguageTag(languageTag).getLanguage();
        // Older Java Locale versions report Hebrew under the legacy code iw.
        if (language.equals("iw")) {
            language = "he";
        }
        return LANGUAGES.contains(language) ? language : null;
    }
}
