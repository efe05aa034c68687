/*
 * A task continuation that makes sure a translation model's loader has one stored download task,
 * then attaches a per-call completion step to it. The first call for a loader builds that task. It
 * starts as a timeout task that is tied to a new cancellation token and is posted on the ML Kit
 * handler after the loader's backoff delay. An update check and then a download step follow it.
 * Later calls find the stored task and only add their own completion step.
 */
package app.model.download;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

import translate.TranslationModel;

public final class ModelDownloadStep implements Continuation {
    public final ModelDownloader downloader;
    public final TranslationModel model;
    public final DownloadConditions options;

    // Starts the initial load once, bounded by a delayed timeout, then chains on the shared load task.
    @Override
    public final Object then(Task task) {
        TranslateModelLoader loader = downloader.factory.getLoader(model, true);
        // The direct executor runs each continuation on whichever thread completes the task before
        // it.
        Executor executor = MoreExecutors.directExecutor();
        // Throws unless called on the ML Kit handler thread, which keeps the null check and
        // assignment of downloadTask below on one thread.
        Preconditions.checkHandlerThread(MLTaskExecutor.getInstance().getHandler());
        // Only the first call for this loader starts a load; later calls reuse the stored
        // downloadTask.
        if (loader.downloadTask == null) {
            TranslateModelLoader.logger.d("TranslateModelLoader", "Initial loading, check for model updates.");
            CancellationTokenSource cancellation = loader.cancellationSource = new CancellationTokenSource();
            // Tied to the loader's cancellation token, so cancelling that source also cancels the
            // wait.
            TaskCompletionSource timeoutSource = new TaskCompletionSource<>(cancellation.getToken());
            // Seconds become whole milliseconds, truncated: 2.5 s gives 2500 ms and 0.0015 s gives
            // 1 ms.
            long delayMillis = (long) (loader.backoff.delaySeconds * 1000.0);
            MLTaskExecutor taskExecutor = MLTaskExecutor.getInstance();
            CompleteTaskRunnable timeoutTask = new CompleteTaskRunnable(timeoutSource);
            taskExecutor.getHandler().postDelayed(timeoutTask, delayMillis);
            // The update check starts only when the timeout task ends, and the download step
            // follows it. The result is kept on the loader so later calls share it.
            loader.downloadTask = timeoutSource.getTask().continueWithTask(executor, new ModelUpdateChecker(loader, options)).continueWith(executor, new ModelDownloadContinuation(loader));
        }
        // Every call adds its own continuation to the shared task, so each caller learns when the
        // single load ends.
        return loader.downloadTask.continueWith(executor, new ModelLoadedContinuation(loader));
    }

    public ModelDownloadStep(ModelDownloader downloader, TranslationModel model, DownloadConditions options) {
        this.downloader = downloader;
        this.model = model;
        this.options = options;
    }
}
