package app.model.download;

import remoteconfig.internal.EventSink;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;
import com.google.mlkit.nl.translate.TranslateLanguage;
import app.model.download.k_2;

import java.util.HashSet;
import java.util.Set;

import translate.TranslationModel;

/**
 * A downloader implementation for the translation models.
 *
 */
public class ModelDownloader implements RemoteModelManagerInterface<TranslationModel> {
    public final EventSink settings;
    public final TranslateModelLoader2.LoaderFactory factory;

    public final Task<Void> ready;

    public ModelDownloader(
            EventSink settings, TranslateModelLoader2.LoaderFactory factory, k_2 config) {
        this.settings = settings;
        this.factory = factory;
        this.ready = config.getMigrationTask();
      }

    /**
     * Returns an already completed task for English; otherwise runs the download step
     * once the {@code ready} task has completed.
     */
    @Override
    public Task<Void> download(TranslationModel downloadRequest, DownloadConditions result) {
      // English needs no download, so the request completes at once with a null result and ready
      // is not waited on.
      if (downloadRequest.language.equals("en")) {
            return Tasks.forResult(null);
        }
        // Chaining on ready means no download step starts before that task completes.
        return ready.continueWithTask(MLTaskExecutor.workerThreadExecutor(), new TranslateModelLoader(this,
                                               downloadRequest, result));
    }

    /**
     * Once the {@code ready} task has completed, cancels any pending download of the model
     * and deletes its files. English is never deleted.
     */
    @Override
    public Task<Void> deleteDownloadedModel(TranslationModel downloadRequest) {
        TranslationModel tmr = downloadRequest;
        // English is kept for the same reason a skips it, so a call never removes what a never
        // fetched.
        if (tmr.language.equals("en")) {
            return Tasks.forResult(null);
        }
        // The cleanup runs only after ready completes, and its result then goes through the
        // continuation built from b.
        return ready
            .continueWith(MLTaskExecutor.workerThreadExecutor(), new ModelCleanupTask(this, tmr))
            .addOnCompleteListener(new DeleteModelListener(this));
    }

    /**
     * English is built in; another language counts as downloaded once the {@code ready} task has completed and
     * its model files are on the device.
     */
    @Override
    public Task<Boolean> isModelDownloaded(TranslationModel model) {
        if (model.language.equals("en")) {
            return Tasks.forResult(true);
        }
        return ready.continueWith(MLTaskExecutor.workerThreadExecutor(),
                task -> factory.getLoader(model, false).manager.isDownloaded());
    }

    /**
     * The models of every supported language that {@link #isModelDownloaded} finds on the device, English
     * included.
     */
    @Override
    public Task<Set<TranslationModel>> getDownloadedModels() {
        return ready.continueWith(MLTaskExecutor.workerThreadExecutor(), task -> {
            Set<TranslationModel> models = new HashSet<>();
            for (String language : TranslateLanguage.getAllLanguages()) {
                TranslationModel model = new TranslationModel(language, null);
                if (language.equals("en") || factory.getLoader(model, false).manager.isDownloaded()) {
                    models.add(model);
                }
            }
            return models;
        });
    }

}
