package app.model.download;

import remoteconfig.internal.EventSink;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;
import com.google.mlkit.nl.translate.TranslateLanguage;

import java.util.HashSet;
import java.util.Set;

import translate.TranslationModel;

/**
 * A downloader implementation for the translation models.
 *
 */
public class ModelDownloader implements RemoteModelManagerInterface<TranslationModel> {
    public final EventSink eventSink;
    public final TranslateModelLoader.LoaderFactory factory;

    public final Task<Void> ready;

    public ModelDownloader(
            EventSink eventSink, TranslateModelLoader.LoaderFactory factory, TranslateLegacyModelMigrator migrator) {
        this.eventSink = eventSink;
        this.factory = factory;
        this.ready = migrator.getMigrationTask();
      }

    /**
     * Returns an already completed task for English; otherwise runs the download step
     * once the {@code ready} task has completed.
     */
    @Override
    public Task<Void> download(TranslationModel downloadRequest, DownloadConditions conditions) {
      // English needs no download, so the request completes at once with a null result and ready
      // is not waited on.
      if (downloadRequest.language.equals("en")) {
            return Tasks.forResult(null);
        }
        // Chaining on ready means no download step starts before that task completes.
        return ready.continueWithTask(MLTaskExecutor.workerThreadExecutor(), new ModelDownloadStep(this,
                                               downloadRequest, conditions));
    }

    /**
     * Once the {@code ready} task has completed, cancels any pending download of the model
     * and deletes its files. English is never deleted.
     */
    @Override
    public Task<Void> deleteDownloadedModel(TranslationModel downloadRequest) {
        // English is kept for the same reason download skips it, so a call never removes what
        // download never fetched.
        if (downloadRequest.language.equals("en")) {
            return Tasks.forResult(null);
        }
        // The cleanup runs only after ready completes, and its result then goes to
        // DeleteModelListener.
        return ready
            .continueWith(MLTaskExecutor.workerThreadExecutor(), new ModelCleanupTask(this, downloadRequest))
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
