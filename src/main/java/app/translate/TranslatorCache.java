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
import remoteconfig.internal.e7;
import remoteconfig.internal.f7;
import remoteconfig.internal.g0;
import remoteconfig.internal.i7;
import remoteconfig.internal.k1;
import remoteconfig.internal.q2;
import remoteconfig.internal.u6;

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
        TranslatorImpl.a translatorFactory = MlKitContext.getInstance().get(TranslatorImpl.a.class);
        Provider<TranslateModelLoader.LoaderFactory> loaderFactoryProvider = translatorFactory.a;
        TranslateJni jni = translatorFactory.b.b(options);
        TranslateEventLogger.LoggerHolder loggerHolder = translatorFactory.c;
        k1 optionsProto = options.a();
        EventSink eventSink = loggerHolder.logger;
        TranslateEventLogger logger = new TranslateEventLogger(eventSink, optionsProto, null);
        Executor executor = translatorFactory.e.getExecutorToUse(options.executor);
        TranslateLegacyModelMigrator modelMigrator = translatorFactory.f;
        CloseGuard.Factory closeGuard = translatorFactory.g;
        TranslatorImpl translator = new TranslatorImpl(options, loaderFactoryProvider, jni, logger, executor, modelMigrator,
                closeGuard, null);
        RapidResponseStore rapidResponseStore = translatorFactory.d;
        // Counts this translator as a user of the shared instance; close releases it.
        translator.f_4.get().pin();
        TranslateEventLogger translatorLogger = translator.g_3;
        translatorLogger.sendEvent(translatorLogger.buildEvent(g0.t()), q2.ON_DEVICE_TRANSLATOR_CREATE);
        RemoteConfigRestClient restClient = rapidResponseStore.settings;
        long interval = RemoteConfigRestClient.cacheExpirationSeconds;
        Date date = new Date(System.currentTimeMillis());
        u6 event = new u6();
        // Runs the remote-model state check on its own executor: the first step, then a follow-up
        // and a final callback.
        Tasks.call(restClient.backgroundExecutor, new e7(restClient, date, interval, event))
                .continueWith(restClient.backgroundExecutor, new i7(restClient, event)).onSuccessTask(restClient.backgroundExecutor, new f7(restClient));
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
