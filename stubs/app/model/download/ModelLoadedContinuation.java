// Stands in for the last step of ML Kit translate's model download (com.google.mlkit:translate is not served): the
// download request succeeds when the model's files are on the device, whether this load fetched them or an
// earlier one did; otherwise it fails with the load's error.
package app.model.download;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class ModelLoadedContinuation implements Continuation<Void, Void> {

    public final TranslateModelLoader loader;

    public ModelLoadedContinuation(TranslateModelLoader loader) {
        this.loader = loader;
    }

    @Override
    public Void then(Task<Void> loadTask) throws Exception {
        if (!loadTask.isSuccessful() && !loader.manager.isDownloaded()) {
            throw loadTask.getException();
        }
        return null;
    }
}
