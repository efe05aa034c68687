package app.model.download;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import com.google.mlkit.common.MlKitException;

import model.ModelException;

/**
 * Updates the download backoff when a model download finishes and checks that the model file
 * exists.
 */
public final class ModelDownloadContinuation implements Continuation {

    public final TranslateModelLoader loader;

    public ModelDownloadContinuation(TranslateModelLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object then(Task downloadTask) throws ModelException {
        // Cleared before any check below, so it is null whether this continuation returns or
        // throws.
        this.loader.downloadTask = null;
        Exception error = downloadTask.getException();
        // Update client's exponential backoff delay for subsequent download requests.
        if (error != null) {
            // Example: 0 becomes 1, stays under the cap, then jitter gives 1 to 2. 40 becomes 80,
            // is capped to 60, then jitter gives 60 to 120, because the cap applies before jitter.
            this.loader.backoff.delaySeconds = Math.max(this.loader.backoff.delaySeconds, .5) * 2;  // Double, from at least 0.5s.
            this.loader.backoff.delaySeconds = Math.min(this.loader.backoff.delaySeconds, 60.0);  // Max delay.
            this.loader.backoff.delaySeconds += this.loader.backoff.delaySeconds * Math.random();  // Jitter.
        }

        // A null result also fails, but without raising the backoff.
        if (error != null || downloadTask.getResult() == null) {
            throw new ModelException("Model not downloaded.", MlKitException.INTERNAL, error);
        }
        // Successful download. Reset backoff.
        this.loader.backoff.delaySeconds = 0.0;
        loader.ensureModelFile();
        return null;
    }
}
