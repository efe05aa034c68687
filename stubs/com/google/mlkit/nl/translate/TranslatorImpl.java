// Stands in for ML Kit translate's TranslatorImpl (com.google.mlkit:translate is not served), written from its
// callers in the tree: TranslatorCache builds it from its Factory, and the tree's TranslateCallable,
// TranslateCompleteListener and ModelReleaseRunnable do the work.
package com.google.mlkit.nl.translate;

import android.os.SystemClock;

import app.model.download.TranslateEventLogger;
import app.model.download.TranslateModelLoader;
import app.model.download.RapidResponseStore;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.firebase.inject.Provider;
import com.google.mlkit.common.sdkinternal.CloseGuard;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.model.LegacyModelMigrator;
import com.google.mlkit.nl.translate.internal.TranslateJni;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import translate.ModelReleaseRunnable;
import translate.TranslateCallable;
import translate.TranslateCompleteListener;
import translate.TranslationModelKey;
import translate.Translator;

public class TranslatorImpl implements Translator {
    public final TranslateEventLogger logger;
    public final AtomicReference<TranslateJni> jniRef;

    private final Executor executor;
    private final CancellationTokenSource cancellationSource = new CancellationTokenSource();
    private final CloseGuard closeGuard;

    public TranslatorImpl(TranslationModelKey options, Provider<TranslateModelLoader.LoaderFactory> loaders,
            TranslateJni jni, TranslateEventLogger logger, Executor executor, LegacyModelMigrator migrator,
            CloseGuard.Factory closeGuardFactory, Object unused) {
        this.logger = logger;
        this.jniRef = new AtomicReference<>(jni);
        this.executor = executor;
        this.closeGuard = closeGuardFactory.create(this, CloseGuard.API_TRANSLATE,
                new ModelReleaseRunnable(cancellationSource, jniRef, executor));
    }

    @Override
    public Task<String> translate(String text) {
        TranslateJni jni = jniRef.get();
        // A closed translator throws IllegalStateException here, before any work is queued.
        Preconditions.checkState(jni != null, "Translator has been closed");
        long startTime = SystemClock.elapsedRealtime();
        Callable<String> translation = new TranslateCallable(jni, text);
        return jni.callAfterLoad(executor, translation, cancellationSource.getToken())
                .addOnCompleteListener(new TranslateCompleteListener(this, text, false, startTime));
    }

    @Override
    public void close() {
        closeGuard.close();
    }

    /** What TranslatorCache needs to build a TranslatorImpl. */
    public static final class Factory {
        public final Provider<TranslateModelLoader.LoaderFactory> loaderFactory;
        public final TranslateJni.Factory jniFactory;
        public final TranslateEventLogger.LoggerHolder loggerHolder;
        public final RapidResponseStore rapidResponseStore;
        public final ExecutorSelector executorSelector;
        public final app.model.download.TranslateLegacyModelMigrator migrator;
        public final CloseGuard.Factory closeGuardFactory;

        public Factory(Provider<TranslateModelLoader.LoaderFactory> loaderFactory, TranslateJni.Factory jniFactory,
                TranslateEventLogger.LoggerHolder loggerHolder, RapidResponseStore rapidResponseStore,
                ExecutorSelector executorSelector, app.model.download.TranslateLegacyModelMigrator migrator,
                CloseGuard.Factory closeGuardFactory) {
            this.loaderFactory = loaderFactory;
            this.jniFactory = jniFactory;
            this.loggerHolder = loggerHolder;
            this.rapidResponseStore = rapidResponseStore;
            this.executorSelector = executorSelector;
            this.migrator = migrator;
            this.closeGuardFactory = closeGuardFactory;
        }
    }
}
