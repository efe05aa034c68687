/*
 * View model that exposes the languages supported by ML Kit translation as Language objects. Each
 * code from TranslateLanguage.getAllLanguages is converted during construction, so the public list
 * is filled before any reader sees the instance.
 */
package app.ui.splash;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import app.base.BaseViewModel;
import app.core.dictionary.util.Language;

import com.google.mlkit.nl.translate.TranslateLanguage;

import kotlin.jvm.internal.Intrinsics;

public final class TranslateLanguagesViewModel extends BaseViewModel {
    public final List<Language> languages;

    public TranslateLanguagesViewModel(Application application) {
        super(application);
        Iterable<String> allLanguages = TranslateLanguage.getAllLanguages();
        Intrinsics.checkNotNullExpressionValue(allLanguages, "TranslateLanguage.getAllLanguages()");
        // Initial capacity is the code count when getAllLanguages returns a Collection, otherwise
        // 10; the list still grows past that when needed.
        List<Language> languageList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allLanguages, 10));
        for (String code : allLanguages) {
            // A null code throws here rather than producing a Language without one.
            Intrinsics.checkNotNullExpressionValue(code, "it");
            languageList.add(new Language(code));
        }
        // Holds one Language per language code, in getAllLanguages order, and is built once at
        // construction.
        this.languages = languageList;
    }
}
