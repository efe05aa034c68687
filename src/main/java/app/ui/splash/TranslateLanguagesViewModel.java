package app.ui.splash;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collection;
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
        // Presizes the list from the iterable's size where known. Otherwise it uses a capacity of
        // 10.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allLanguages, 10));
        for (String str : allLanguages) {
            Intrinsics.checkNotNullExpressionValue(str, "it");
            arrayList.add(new Language(str));
        }
        // Holds one LanguageItem per language string, in getAllLanguages order, and is built once
        // at construction.
        this.languages = (List) arrayList;
    }
}
