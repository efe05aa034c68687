/*
 * Creates and caches loaders for translation models, and checks whether a model's file exists on
 * the device. LoaderFactory.getLoader looks up a loader by the model's persist name in a
 * synchronized map. If none is cached, it builds a ModelManager and a new loader that shares the
 * factory's Backoff, and caches that loader only when asked to. A loader's ensureModelFile asks
 * its manager whether the model is downloaded and throws if it is not.
 */
package app.model.download;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

import com.google.android.gms.common.internal.GmsLogger;
import com.google.mlkit.common.MlKitException;
import model.ModelException;
import translate.TranslationModel;

/**
 * Loads a translation model, holding its model manager, download task and download backoff.
 */
public final class TranslateModelLoader {

    public static class Backoff {
        public double delaySeconds;
    }

    public static class LoaderFactory {
        public final Map<String, TranslateModelLoader> loaders;
        public final ModelManager.Factory managerFactory;
        public final Backoff backoff;

        public LoaderFactory(Backoff backoff, ModelManager.Factory managerFactory) {
            this.backoff = backoff;
            this.managerFactory = managerFactory;
            this.loaders = new HashMap<>();
        }

        public final TranslateModelLoader getLoader(TranslationModel languageModel, boolean retainLoader) {
            String modelUniqueId = languageModel.getUniqueModelNameForPersist();
            // Locking the map makes the lookup and the insert one step, so concurrent retaining
            // calls for the same id end up sharing a single cached loader.
            synchronized (loaders) {
                // If exists, return the cached one
                if (loaders.containsKey(modelUniqueId)) {
                    return loaders.get(modelUniqueId);
                }
                // else, create one and cache it if requested
                ModelManager languageModelManager = managerFactory.create(languageModel);
                TranslateModelLoader newLoader = new TranslateModelLoader(languageModelManager, backoff, null);
                // When retainLoader is false, each call for an uncached id builds a fresh loader
                // that later calls cannot find.
                if (retainLoader) {
                    loaders.put(modelUniqueId, newLoader);
                }
                return newLoader;
            }
        }
    }

    public static final GmsLogger logger = new GmsLogger("TranslateModelLoader", "");

    public final ModelManager manager;
    public final Backoff backoff;

    public Task<Void> downloadTask;
    public CancellationTokenSource cancellationSource;

    public TranslateModelLoader(ModelManager manager, Backoff backoff, EmptyToken token) {
        this.manager = manager;
        this.backoff = backoff;
    }

    public final void ensureModelFile() throws ModelException {
        if (!manager.isDownloaded()) {
            logger.d("TranslateModelLoader", "No existing model file");
            // The failure surfaces as a checked ModelException carrying the INTERNAL error code.
            throw new ModelException("No existing model file", MlKitException.INTERNAL);
        }
    }
}
