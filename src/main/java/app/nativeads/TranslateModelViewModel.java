/*
 * View model that, during construction, wraps each language code from ML Kit's
 * TranslateLanguage.getAllLanguages in a Language object, one per code in iteration order.
 */
package app.nativeads;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import app.base.BaseViewModel;
import app.core.dictionary.util.Language;

import com.google.mlkit.nl.translate.TranslateLanguage;

import kotlin.jvm.internal.Intrinsics;

public final class TranslateModelViewModel extends BaseViewModel {
    public TranslateModelViewModel(Application application) {
        super(application);
        Iterable<String> allLanguages = TranslateLanguage.getAllLanguages();
        Intrinsics.checkNotNullExpressionValue(allLanguages, "TranslateLanguage.getAllLanguages()");
        // Initial capacity is the code count when getAllLanguages returns a Collection, otherwise
        // 10; the list grows past that as needed.
        Collection<Language> languageList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allLanguages, 10));
        for (String code : allLanguages) {
            Intrinsics.checkNotNullExpressionValue(code, "it");
            languageList.add(new Language(code));
        }
    }
}
