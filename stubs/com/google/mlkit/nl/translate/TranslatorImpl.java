// Stands in for ML Kit translate's TranslatorImpl (com.google.mlkit:translate is not served), written from its
// callers in the tree: TranslatorCache builds it from the factory a, and the tree's TranslateCallable,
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
    public final TranslateEventLogger g_3;
    public final AtomicReference<TranslateJni> f_4;

    private final Executor executor;
    private final CancellationTokenSource cancellationSource = new CancellationTokenSource();
    private final CloseGuard closeGuard;

    public TranslatorImpl(TranslationModelKey options, Provider<TranslateModelLoader.LoaderFactory> loaders,
            TranslateJni jni, TranslateEventLogger logger, Executor executor, LegacyModelMigrator migrator,
            CloseGuard.Factory closeGuardFactory, Object unused) {
        this.g_3 = logger;
        this.f_4 = new AtomicReference<>(jni);
        this.executor = executor;
        this.closeGuard = closeGuardFactory.create(this, CloseGuard.API_TRANSLATE,
                new ModelReleaseRunnable(cancellationSource, f_4, executor));
    }

    @Override
    public Task<String> translate(String text) {
        TranslateJni jni = f_4.get();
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

    /** What TranslatorCache needs to build a TranslatorImpl (fields a..g). */
    public static final class a {
        public final Provider<TranslateModelLoader.LoaderFactory> a;
        public final TranslateJni.a b;
        public final TranslateEventLogger.LoggerHolder c;
        public final RapidResponseStore d;
        public final ExecutorSelector e;
        public final app.model.download.TranslateLegacyModelMigrator f;
        public final CloseGuard.Factory g;

        public a(Provider<TranslateModelLoader.LoaderFactory> a, TranslateJni.a b,
                TranslateEventLogger.LoggerHolder c, RapidResponseStore d, ExecutorSelector e,
                app.model.download.TranslateLegacyModelMigrator f, CloseGuard.Factory g) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
            this.g = g;
        }
    }
}
