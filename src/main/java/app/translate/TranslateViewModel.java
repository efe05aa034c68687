package app.translate;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.core.dictionary.base.viewmodel.BaseViewModel;
import app.core.dictionary.util.DebouncedLiveData;
import app.core.dictionary.util.Language;
import app.core.dictionary.util.ResultOrError;

import com.google.mlkit.nl.languageid.LanguageIdentifierImpl;
import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;

import f.s.b0;
import f.s.q;
import f.s.s;
import f.s.t;

import g.d.b.b.i.k.d7;
import g.d.b.b.i.k.p7;
import g.d.b.b.i.k.x0;
import g.d.b.b.i.k.y0;
import g.d.b.b.i.k.y6;
import g.d.b.b.n.j_2;
import g.d.e.a.d.h_2;

/**
 * Combines debounced text, detected language and target language into a translation result; any of
 * the three changing triggers a new translation.
 */
public final class TranslateViewModel extends BaseViewModel {
    public final g.d.e.b.a.b languageIdentifier;
    public final s<Language> targetLanguage;
    public final DebouncedLiveData<String> debouncedInput;
    public final LiveData<Language> detectedLanguage;
    public final s<j.e_2<Integer, Integer>> overlaySize;
    public final q<ResultOrError> translationOutcome;
    public final s<Boolean> isTranslating;
    public final TranslatorCache translatorCache;

    public TranslateViewModel(Application application) {
        super(application);
        j.o.b.g_2.e(application, "application");
        // Creates the language identifier client and logs its creation
        LanguageIdentifierImpl.a identifierFactory = h_2.c().a(LanguageIdentifierImpl.a.class);
        g.d.e.b.a.a defaultOptions = g.d.e.b.a.a.c;
        LanguageIdentificationJni jni = identifierFactory.b;
        x0 logger = identifierFactory.a;
        g.d.e.a.d.d_2 executorSelector = identifierFactory.c;
        LanguageIdentifierImpl impl = new LanguageIdentifierImpl(defaultOptions, jni, logger, executorSelector.a(null));
        y6.a logEvent = y6.u();
        if (logEvent.g_3) {
            logEvent.h();
            logEvent.g_3 = false;
        }
        y6.q((y6) logEvent.f);
        p7.a identifyOptions = p7.o();
        d7 identifyOptionsProto = impl.e.a();
        if (identifyOptions.g_3) {
            identifyOptions.h();
            identifyOptions.g_3 = false;
        }
        p7.q(identifyOptions.f, identifyOptionsProto);
        logEvent.o(identifyOptions);
        g.d.b.b.i.k.g_2 eventType = g.d.b.b.i.k.g_2.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE;
        Object lock = g.d.e.a.d.g_2.b;
        y0 logTask = new y0(logger, logEvent, eventType);
        g.d.e.a.d.g_2.a().a.post(logTask);
        // Counts this client as a user of the shared instance; close() in a() releases it.
        impl.h.get().b_3.incrementAndGet();
        j.o.b.g_2.d(impl, "LanguageIdentification.getClient()");
        this.languageIdentifier = impl;
        this.targetLanguage = new s<>();
        // Input changes within 50 ms of each other are collapsed into one emission.
        this.debouncedInput = new DebouncedLiveData<>(50L);
        s<j.e_2<Integer, Integer>> overlaySize2 = new s<>();
        // Initial overlay size is 74 by 8 until the analyzer posts a real one.
        overlaySize2.j(new j.e_2<>(Integer.valueOf(74), Integer.valueOf(8)));
        this.overlaySize = overlaySize2;
        this.translationOutcome = new q<>();
        this.isTranslating = new s<>();
        // Holds one translator at a time; switching language pair evicts and closes the previous
        // one.
        this.translatorCache = new TranslatorCache(1);

        // Maps each input text to a live data holding its identified language
        f.c.a.c.a languageLookup = new f.c.a.c.a() {
            @Override
            public Object apply(Object inputText) {
                String sourceText = (String) inputText;
                s result = new s<>();
                // Each new text gets a fresh holder, and the switch-map drops the holder of the
                // earlier text.
                languageIdentifier.Y(sourceText).g(new IdentifiedLanguageListener<>(result));
                return result;
            }
        };
        q<Language> result2 = new q<>();
        result2.l(debouncedInput, new b0(languageLookup, result2));
        j.o.b.g_2.d(result2, "Transformations.switchMa…   }\n        result\n    }");
        this.detectedLanguage = result2;
        // Must be false before any trigger fires, because translate() only proceeds when this is
        // exactly FALSE; null would block it.
        this.isTranslating.j(Boolean.valueOf(false));
        g.d.b.b.n.e_2 translateListener = new g.d.b.b.n.e_2<String>() {
            @Override
            public final void onComplete(j_2<String> task) {
                ResultOrError outcome;
                s target;
                j.o.b.g_2.e(task, "task");
                if (task.q()) {
                    target = translationOutcome;
                    outcome = new ResultOrError(task.m(), null);
                } else if (task.o()) {
                    return;
                } else {
                    target = translationOutcome;
                    outcome = new ResultOrError(null, task.l());
                }
                target.j(outcome);
            }
        };
        this.translationOutcome.l(this.debouncedInput, new t() {
            @Override
            public void a(Object value) {
                String text = (String) value;
                // Input, detected language and target language each re-run the same translate path
                // with the same listener.
                TranslateViewModel.translate(TranslateViewModel.this).c(translateListener);
            }
        });
        this.translationOutcome.l(this.detectedLanguage, new TranslateObserver<>(0, this, translateListener));
        this.translationOutcome.l(this.targetLanguage, new TranslateObserver<>(1, this, translateListener));
    }

    // Starts a translation only while none is running; missing input yields an empty result, unsupported languages a cancelled task
    public static final j_2 translate(TranslateViewModel translate) {
        String text = translate.debouncedInput.d();
        Language srcLang = translate.detectedLanguage.d();
        Language tgtLang = translate.targetLanguage.d();
        // A null flag counts as busy, the same as TRUE.
        boolean idle = j.o.b.g_2.a(translate.isTranslating.d(), Boolean.FALSE);
        if (idle) {
            // Empty text or an unknown language resolves to "" rather than failing.
            if (srcLang == null || tgtLang == null || text == null || text.length() == 0) {
                j_2 empty = g.d.b.b.e.o.f_2.r("");
                j.o.b.g_2.d(empty, "Tasks.forResult(\"\")");
                return empty;
            }
            String str = g.d.e.b.b.a.a(srcLang.languageCode);
            String b = g.d.e.b.b.a.a(tgtLang.languageCode);
            // A language code the translator does not support maps to null and falls through to a
            // cancelled task.
            if (str != null && b != null) {
                g.d.e.b.b.d_2 options = new g.d.e.b.b.d_2(str, b, null, null);
                j.o.b.g_2.d(options, "TranslatorOptions.Builde…\n                .build()");
                j_2 d2 = ((g.d.e.b.b.c_2) translate.translatorCache.get(options)).W(text)
                        .g(new TranslationContinuation<>(translate)).c(new TranslationFinishedListener<>(translate));
                j.o.b.g_2.d(d2, "translator.translate(tex…= false\n                }");
                return d2;
            }
        }
        j_2 p = g.d.b.b.e.o.f_2.p();
        j.o.b.g_2.d(p, "Tasks.forCanceled()");
        return p;
    }

    @Override
    public void a() {
        this.languageIdentifier.close();
        this.translatorCache.evictAll();
    }
}
