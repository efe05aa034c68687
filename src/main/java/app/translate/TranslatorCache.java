package app.translate;

import android.util.LruCache;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inject.Provider;
import com.google.mlkit.common.sdkinternal.CloseGuard;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.nl.translate.TranslatorImpl;
import com.google.mlkit.nl.translate.internal.TranslateJni;

import app.model.download.RapidResponseStore;
import app.model.download.TranslateEventLogger;
import app.model.download.TranslateModelLoader2;
import app.model.download.k_2;

import remoteconfig.internal.EventSink;
import remoteconfig.internal.RemoteConfigRestClient;
import remoteconfig.internal.FetchConfigCallable;
import remoteconfig.internal.ActivateConfigContinuation;
import remoteconfig.internal.ModelLoadInfo;
import remoteconfig.internal.LogFetchContinuation;
import remoteconfig.internal.ClientInfo;
import remoteconfig.internal.EventType;
import remoteconfig.internal.FetchMetrics;

import translate.TranslationModelKey;
import translate.Translator;

import java.util.Date;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

/**
 * LRU cache of translators keyed by their options; create builds a missing one on get.
 */
public final class TranslatorCache extends LruCache {

    public TranslatorCache(int size) {
        super(size);
    }

    // Creates a translator client for the given options and logs its creation
    @Override
    public Object create(Object key) {
        TranslationModelKey options = (TranslationModelKey) key;
        Intrinsics.checkNotNullParameter(options, "options");
        TranslatorImpl.Factory translatorFactory = MlKitContext.getInstance().get(TranslatorImpl.Factory.class);
        Provider<TranslateModelLoader2.LoaderFactory> modelProvider = translatorFactory.loaderFactory;
        TranslateJni jni = (TranslateJni) translatorFactory.jniFactory.create(options);
        TranslateEventLogger.LoggerHolder loggerFactory = translatorFactory.loggerHolder;
        ClientInfo optionsProto = options.toProto();
        EventSink transport = loggerFactory.logger;
        TranslateEventLogger logger = new TranslateEventLogger(transport, optionsProto, null);
        Executor executor = translatorFactory.executorSelector.getExecutorToUse(options.executor);
        k_2 taskQueue = translatorFactory.migrator;
        CloseGuard.Factory closeGuard = translatorFactory.closeGuardFactory;
        TranslatorImpl translator = new TranslatorImpl(options, modelProvider, jni, logger, executor, taskQueue,
                closeGuard, null);
        RapidResponseStore modelDownloader = translatorFactory.rapidResponseStore;
        // Counts this translator as a user of the shared instance; close releases it.
        translator.jniRef.get().pin();
        TranslateEventLogger translatorLogger = translator.logger;
        translatorLogger.d(translatorLogger.a(ModelLoadInfo.getDefaultInstance()), EventType.ON_DEVICE_TRANSLATOR_CREATE);
        RemoteConfigRestClient remoteState = modelDownloader.settings;
        long interval = RemoteConfigRestClient.cacheExpirationSeconds;
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        FetchMetrics event = new FetchMetrics();
        // Runs the remote-model state check on its own executor: the first step, then a follow-up
        // and a final callback.
        Tasks.call(remoteState.backgroundExecutor, new FetchConfigCallable(remoteState, date, interval, event))
                .continueWith(remoteState.backgroundExecutor, new LogFetchContinuation(remoteState, event)).onSuccessTask(remoteState.backgroundExecutor, new ActivateConfigContinuation(remoteState));
        Intrinsics.checkNotNullExpressionValue(translator, "Translation.getClient(options)");
        return translator;
    }

    @Override
    public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter((TranslationModelKey) key, "key");
        Intrinsics.checkNotNullParameter((Translator) oldValue, "oldValue");
        ((Translator) oldValue).close();
    }
}
