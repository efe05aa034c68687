/*
 * Runs as a task continuation that decides whether the manager's model needs a new download.
 * Unless the preceding task was cancelled, it fetches the model info list, compares the first
 * entry's hash with the stored hash, and records the list on the shared ModelManager as pending
 * work. When work remains, it puts a fresh completion source and the download conditions on the
 * manager and returns the task from startDownload. Otherwise it returns an already finished task.
 */
package app.model.download;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

import com.google.android.gms.tasks.Tasks;
import model.ModelException;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.sdkinternal.ModelInfo;
import translate.TranslationModel;

/**
 * Checks for model updates and starts a download when the model is missing or its hash changed.
 */
public final class ModelUpdateChecker implements Continuation {
    public final TranslateModelLoader loader;
    public final DownloadConditions conditions;

    public ModelUpdateChecker(TranslateModelLoader loader, DownloadConditions conditions) {
        this.loader = loader;
        this.conditions = conditions;
    }

    @Override
    public final Object then(Task previous) {
        DownloadConditions options = this.conditions;
        Task downloadComplete;
        // A cancelled predecessor ends the chain quietly with a null result instead of a failure.
        if (previous.isCanceled()) {
            downloadComplete = Tasks.forResult(null);
        } else {
            ModelManager manager = loader.manager;
            List<ModelInfo> modelInfos;
            try {
                modelInfos = manager.modelInfoRetriever.retrieveModelInfo(manager.modelSource, manager.model);
                ModelInfo latest = modelInfos.get(0);
                boolean notDownloaded = !manager.isDownloaded();
                if (notDownloaded) {
                    manager.modelStorage.clearModelInfo(manager.model);
                }
                TranslationModel model = manager.model;
                boolean hashChanged = !latest.getModelHash().equals(manager.modelStorage.getModelHash(model));
                // Nothing to download when the model exists and is up to date.
                if (!notDownloaded && !hashChanged) {
                    modelInfos = null;
                }
                // Either the full list or null is published on the manager, and null marks that
                // nothing is pending.
                manager.pendingModelInfos = modelInfos;
            } catch (ModelException e) {
                // Retrieval or storage failures become a failed task rather than an exception
                // thrown out of the continuation.
                return Tasks.forException(e);
            }
            if (modelInfos != null && !modelInfos.isEmpty()) {
                manager.downloadTaskSource = new TaskCompletionSource<>();
                manager.downloadOptions = options;
                return manager.startDownload();
            }
            ModelManager.logger.d("TranslateDLManager",
                    "No model updates for model: " + manager.model.getModelName());
            return Tasks.forResult(null);
        }
        return downloadComplete;
    }
}
