/*
 * Holds the state of live camera translation. Input text arrives debounced, the language
 * identifier turns it into a detected language, and a cached translator turns text, detected
 * language and target language into a result. translationOutcome is a mediator over three sources
 * (input, detected language and target language), so a change to any of them calls translate(),
 * which reads the current value of all three. Successes and errors land in translationOutcome,
 * while cancelled tasks leave it unchanged. The identifier client and the cached translators are
 * released in onCleared().
 */
package app.translate;

import android.app.Application;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import app.base.BaseViewModel;
import app.core.dictionary.util.DebouncedLiveData;
import app.core.dictionary.util.Language;
import app.core.dictionary.util.ResultOrError;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.nl.languageid.LanguageIdentifierImpl;
import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;
import com.google.mlkit.nl.translate.TranslateLanguage;

import app.metrics.MetricsReporter;
import app.metrics.ReportKey;
import app.metrics.ReportTask;
import app.metrics.LanguageIdOptions;
import app.metrics.LanguageIdEvent;
import app.metrics.ClientEvent;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import languageid.IdentifierOptions;
import languageid.LanguageIdentifier;

import translate.TranslationModelKey;
import translate.Translator;

public final class TranslateViewModel extends BaseViewModel {
    public final LanguageIdentifier languageIdentifier;
    public final MutableLiveData<Language> targetLanguage;
    public final DebouncedLiveData<String> debouncedInput;
    public final LiveData<Language> detectedLanguage;
    public final MutableLiveData<Pair<Integer, Integer>> overlaySize;
    public final MediatorLiveData<ResultOrError> translationOutcome;
    public final MutableLiveData<Boolean> isTranslating;
    public final TranslatorCache translatorCache;

    public TranslateViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // Creates the language identifier client and logs its creation
        LanguageIdentifierImpl.Factory identifierFactory = MlKitContext.getInstance().get(LanguageIdentifierImpl.Factory.class);
        IdentifierOptions defaultOptions = IdentifierOptions.DEFAULT_OPTIONS;
        LanguageIdentificationJni jni = identifierFactory.jni;
        MetricsReporter logger = identifierFactory.reporter;
        ExecutorSelector executorSelector = identifierFactory.executorSelector;
        LanguageIdentifierImpl impl = new LanguageIdentifierImpl(defaultOptions, jni, logger, executorSelector.getExecutorToUse(null));
        ClientEvent.Builder logEvent = ClientEvent.newBuilder();
        // A builder whose message was already built copies it before any change, so the built
        // message stays as it was; the same guard comes before the options update below.
        if (logEvent.isBuilt) {
            logEvent.copyOnWrite();
            logEvent.isBuilt = false;
        }
        ClientEvent.setFlag(logEvent.instance);
        LanguageIdEvent.Builder identifyOptions = LanguageIdEvent.newBuilder();
        LanguageIdOptions identifyOptionsProto = impl.options.toProto();
        if (identifyOptions.isBuilt) {
            identifyOptions.copyOnWrite();
            identifyOptions.isBuilt = false;
        }
        LanguageIdEvent.setOptions(identifyOptions.instance, identifyOptionsProto);
        logEvent.setLanguageIdEvent(identifyOptions);
        ReportKey eventType = ReportKey.ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE;
        ReportTask logTask = new ReportTask(logger, logEvent, eventType);
        // The creation event is sent from the ML Kit task handler, not on the calling thread.
        MLTaskExecutor.getInstance().getHandler().post(logTask);
        // Counts this client as a user of the shared instance; close() in onCleared() releases it.
        impl.jniRef.get().pin();
        Intrinsics.checkNotNullExpressionValue(impl, "LanguageIdentification.getClient()");
        this.languageIdentifier = impl;
        this.targetLanguage = new MutableLiveData<>();
        this.debouncedInput = new DebouncedLiveData<>(50L);
        this.overlaySize = new MutableLiveData<>();
        // Seeded so that the overlay observer receives a pair as soon as it starts observing.
        this.overlaySize.setValue(new Pair<>(74, 8));
        this.translationOutcome = new MediatorLiveData<>();
        this.isTranslating = new MutableLiveData<>();
        // Capacity 1 keeps a single translator, so asking for another language pair closes the
        // previous one.
        this.translatorCache = new TranslatorCache(1);

        // Maps each input text to a live data holding its identified language
        Function languageLookup = new Function() {
            @Override
            public Object apply(Object inputText) {
                String sourceText = (String) inputText;
                MutableLiveData result = new MutableLiveData<>();
                // Only a success listener is attached, so a failed identification sets no value on
                // this live data.
                languageIdentifier.identifyLanguage(sourceText).addOnSuccessListener(new IdentifiedLanguageListener<>(result));
                return result;
            }
        };
        // switchMap drops the previous live data when new input arrives, so a late result for
        // older text lands where nothing observes it.
        LiveData<Language> detected = Transformations.switchMap(debouncedInput, languageLookup);
        Intrinsics.checkNotNullExpressionValue(detected, "Transformations.switchMa…   }\n        result\n    }");
        this.detectedLanguage = detected;
        // Must be set before any translate() call. translate() treats only FALSE as idle, so a
        // null here would make every call return a cancelled task.
        this.isTranslating.setValue(false);
        // Task listeners added without an executor run on the main thread, which setValue on the
        // mediator requires.
        OnCompleteListener translateListener = new OnCompleteListener<String>() {
            @Override
            public final void onComplete(Task<String> task) {
                ResultOrError outcome;
                MediatorLiveData target;
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    target = translationOutcome;
                    outcome = new ResultOrError(task.getResult(), null);
                } else if (task.isCanceled()) {
                    return;
                } else {
                    target = translationOutcome;
                    outcome = new ResultOrError(null, task.getException());
                }
                target.setValue(outcome);
            }
        };
        // Sources are observed only while translationOutcome has an active observer, and that is
        // also what keeps detectedLanguage, and so language identification, running. New input can
        // start two translations: one at once with the previously detected language, and one when
        // detectedLanguage updates for the new text.
        this.translationOutcome.addSource(this.debouncedInput, new Observer() {
            @Override
            public void onChanged(Object value) {
                TranslateViewModel.translate(TranslateViewModel.this).addOnCompleteListener(translateListener);
            }
        });
        this.translationOutcome.addSource(this.detectedLanguage, new TranslateObserver<>(0, this, translateListener));
        this.translationOutcome.addSource(this.targetLanguage, new TranslateObserver<>(1, this, translateListener));
    }

    // Starts a translation only while none is running; missing input yields an empty result, unsupported languages a cancelled task
    public static final Task translate(TranslateViewModel translate) {
        String text = translate.debouncedInput.getValue();
        Language srcLang = translate.detectedLanguage.getValue();
        Language tgtLang = translate.targetLanguage.getValue();
        // Example: with isTranslating FALSE, text "hola", detected es and target en, a translator
        // task is returned. If isTranslating is TRUE or null, the call falls through to the
        // cancelled task.
        boolean idle = Intrinsics.areEqual(translate.isTranslating.getValue(), Boolean.FALSE);
        if (idle) {
            // Missing or empty input returns an empty-string success, which the outcome listener
            // posts, replacing the previous outcome with an empty result.
            if (srcLang == null || tgtLang == null || text == null || text.length() == 0) {
                Task empty = Tasks.forResult("");
                Intrinsics.checkNotNullExpressionValue(empty, "Tasks.forResult(\"\")");
                return empty;
            }
            // fromLanguageTag returns null for a language ML Kit cannot translate; a null for
            // either code leads to the cancelled task below.
            String sourceCode = TranslateLanguage.fromLanguageTag(srcLang.languageCode);
            String targetCode = TranslateLanguage.fromLanguageTag(tgtLang.languageCode);
            if (sourceCode != null && targetCode != null) {
                TranslationModelKey options = new TranslationModelKey(sourceCode, targetCode, null, null);
                Intrinsics.checkNotNullExpressionValue(options, "TranslatorOptions.Builde…\n                .build()");
                // The cache returns the translator for this language pair and creates it on a
                // miss. The task handed back is the one that already has both the continuation and
                // the finish listener attached.
                Task translation = ((Translator) translate.translatorCache.get(options)).translate(text)
                        .continueWithTask(new TranslationContinuation<>(translate)).addOnCompleteListener(new TranslationFinishedListener<>(translate));
                Intrinsics.checkNotNullExpressionValue(translation, "translator.translate(tex…= false\n                }");
                return translation;
            }
        }
        Task cancelled = Tasks.forCanceled();
        Intrinsics.checkNotNullExpressionValue(cancelled, "Tasks.forCanceled()");
        return cancelled;
    }

    @Override
    protected void onCleared() {
        // Closing releases the pin taken in the constructor. evictAll closes every cached
        // translator through TranslatorCache.entryRemoved.
        this.languageIdentifier.close();
        this.translatorCache.evictAll();
    }
}
