/*
 * Least-recently-used cache of ML Kit translators keyed by TranslationModelKey. On a miss,
 * LruCache calls create(), which builds and pins a TranslatorImpl from the shared ML Kit factory,
 * logs its creation and starts a remote configuration fetch. Removal of any entry closes its
 * translator. With the capacity of 1 that TranslateViewModel uses, switching language pairs closes
 * the old translator: asking for es to en after en to fr evicts and closes the en to fr one.
 */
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
import app.model.download.TranslateModelLoader;
import app.model.download.TranslateLegacyModelMigrator;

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

public final class TranslatorCache extends LruCache {

    /**
     * Size counts entries, because sizeOf is not overridden.
     */
    public TranslatorCache(int size) {
        super(size);
    }

    // Creates a translator client for the given options and logs its creation
    @Override
    public Object create(Object key) {
        TranslationModelKey options = (TranslationModelKey) key;
        Intrinsics.checkNotNullParameter(options, "options");
        TranslatorImpl.Factory translatorFactory = MlKitContext.getInstance().get(TranslatorImpl.Factory.class);
        Provider<TranslateModelLoader.LoaderFactory> loaderFactoryProvider = translatorFactory.loaderFactory;
        TranslateJni jni = translatorFactory.jniFactory.create(options);
        TranslateEventLogger.LoggerHolder loggerHolder = translatorFactory.loggerHolder;
        ClientInfo optionsProto = options.toProto();
        EventSink eventSink = loggerHolder.logger;
        TranslateEventLogger logger = new TranslateEventLogger(eventSink, optionsProto, null);
        // The executor comes from the key's own executor setting, passed through the factory's
        // selector.
        Executor executor = translatorFactory.executorSelector.getExecutorToUse(options.executor);
        TranslateLegacyModelMigrator modelMigrator = translatorFactory.migrator;
        CloseGuard.Factory closeGuard = translatorFactory.closeGuardFactory;
        TranslatorImpl translator = new TranslatorImpl(options, loaderFactoryProvider, jni, logger, executor, modelMigrator,
                closeGuard, null);
        RapidResponseStore rapidResponseStore = translatorFactory.rapidResponseStore;
        // Pinning counts this translator as a user of the native instance; closing it in
        // entryRemoved releases that.
        translator.jniRef.get().pin();
        TranslateEventLogger translatorLogger = translator.logger;
        translatorLogger.sendEvent(translatorLogger.buildEvent(ModelLoadInfo.getDefaultInstance()), EventType.ON_DEVICE_TRANSLATOR_CREATE);
        RemoteConfigRestClient restClient = rapidResponseStore.settings;
        long interval = RemoteConfigRestClient.cacheExpirationSeconds;
        Date date = new Date(System.currentTimeMillis());
        FetchMetrics event = new FetchMetrics();
        // Fetch, log and activate run in sequence on the client's background executor, and
        // activation runs only if the logging step succeeds. The task chain is neither kept nor
        // awaited, so create() returns without waiting for it.
        Tasks.call(restClient.backgroundExecutor, new FetchConfigCallable(restClient, date, interval, event))
                .continueWith(restClient.backgroundExecutor, new LogFetchContinuation(restClient, event)).onSuccessTask(restClient.backgroundExecutor, new ActivateConfigContinuation(restClient));
        Intrinsics.checkNotNullExpressionValue(translator, "Translation.getClient(options)");
        return translator;
    }

    @Override
    public void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(oldValue, "oldValue");
        ((Translator) oldValue).close();
    }
}
