// Stands in for ML Kit language-id's LanguageIdentifierImpl (com.google.mlkit:language-id is not served), written
// from its callers in the tree: TranslateViewModel builds it from its Factory; the tree's IdentifyCallable does
// the work and calls logIdentification(..) to log, and IdentifyEventSupplier reads its options.
package com.google.mlkit.nl.languageid;

import app.metrics.MetricsReporter;
import app.metrics.ReportKey;
import app.metrics.LanguageIdErrorCode;
import app.metrics.LanguageIdEvent;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import languageid.IdentifierOptions;
import languageid.IdentifyCallable;
import languageid.IdentifyEventSupplier;
import languageid.LanguageIdentifier;

public class LanguageIdentifierImpl implements LanguageIdentifier {
    public final IdentifierOptions options;
    public final AtomicReference<LanguageIdentificationJni> jniRef;

    private final MetricsReporter logger;
    private final Executor executor;
    private final CancellationTokenSource cancellationSource = new CancellationTokenSource();

    public LanguageIdentifierImpl(IdentifierOptions options, LanguageIdentificationJni jni, MetricsReporter logger,
            Executor executor) {
        this.options = options;
        this.jniRef = new AtomicReference<>(jni);
        this.logger = logger;
        this.executor = executor;
    }

    @Override
    public Task<String> identifyLanguage(String text) {
        LanguageIdentificationJni jni = jniRef.get();
        if (jni == null) {
            throw new IllegalStateException("LanguageIdentification has been closed");
        }
        Callable<String> identification = new IdentifyCallable(this, jni, text, true);
        return jni.callAfterLoad(executor, identification, cancellationSource.getToken());
    }

    /** Logs one identification through the language-id event reporter. */
    public final void logIdentification(long startTime, boolean exactMatch, LanguageIdEvent.Request requestInfo,
            LanguageIdEvent.Result resultInfo, LanguageIdErrorCode errorCode) {
        logger.reportIfDue(new IdentifyEventSupplier(this, startTime, exactMatch, errorCode, requestInfo, resultInfo),
                ReportKey.ON_DEVICE_LANGUAGE_IDENTIFICATION_DETECT);
    }

    @Override
    public void close() {
        // Clearing the reference first means a second close does nothing, and later
        // identifyLanguage calls throw.
        LanguageIdentificationJni jni = jniRef.getAndSet(null);
        if (jni != null) {
            cancellationSource.cancel();
            jni.unpin(executor);
        }
    }

    /** What TranslateViewModel needs to build a LanguageIdentifierImpl. */
    public static final class Factory {
        public final MetricsReporter reporter;
        public final LanguageIdentificationJni jni;
        public final ExecutorSelector executorSelector;

        public Factory(MetricsReporter reporter, LanguageIdentificationJni jni, ExecutorSelector executorSelector) {
            this.reporter = reporter;
            this.jni = jni;
            this.executorSelector = executorSelector;
        }
    }
}
