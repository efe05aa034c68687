/*
 * Implements RemoteModelManagerInterface for CustomRemoteModel on top of ML Kit's file and
 * download helpers. download stores the conditions on a shared RemoteModelDownloadManager, then
 * chains DownloadContinuation on a worker thread. deleteDownloadedModel posts ModelDeleteTask and
 * hooks CompletionListener to log the outcome. The MlKitContext and stats dispatcher fixed at
 * construction are read by those helper classes.
 */
package model.tasks;

import remotemodel.codec.ModelStatsDispatcher;
import remotemodel.codec.ModelStatsDispatchers;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.internal.model.zza;
import com.google.mlkit.common.model.CustomRemoteModel;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModel;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;
import com.google.mlkit.common.sdkinternal.model.ModelInfoRetrieverInterop;
import com.google.mlkit.common.sdkinternal.model.RemoteModelDownloadManager;
import com.google.mlkit.common.sdkinternal.model.RemoteModelFileManager;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import model.ModelException;

/**
 * Handles download and deletion requests for custom remote models
 */
public final class ModelManager implements RemoteModelManagerInterface<CustomRemoteModel> {

    /**
     * Each call builds its own ModelFileHelper from this context, and ModelDeleteTask reads it
     * directly.
     */
    public final MlKitContext container;
    /**
     * Dispatcher for the "common" library; CompletionListener reads it to send delete events.
     */
    public final ModelStatsDispatcher logger;

    @Override
    public final Task<Void> download(
            CustomRemoteModel request,
            DownloadConditions options) {
        RemoteModel downloadRequest = request;
        MlKitContext context;
        // context is assigned inline here, so the file manager and its ModelFileHelper share the
        // one container.
        RemoteModelFileManager provider = new RemoteModelFileManager(context = container,
                downloadRequest, null, new ModelFileHelper(context),
                new zza(container, downloadRequest.getUniqueModelNameForPersist())
        );
        MlKitContext modelContext = container;
        ModelFileHelper store = new ModelFileHelper(modelContext);
        ModelInfoRetrieverInterop notifier = container.get(ModelInfoRetrieverInterop.class);
        // one downloader per model request, shared across calls
        RemoteModelDownloadManager downloader = RemoteModelDownloadManager.getInstance(
                modelContext, downloadRequest, store, provider, notifier);
        Objects.requireNonNull(downloader);
        // This check runs after the downloader lookup, so null conditions throw
        // NullPointerException only after getInstance has run.
        Preconditions.checkNotNull(options, "DownloadConditions can not be null");
        downloader.setDownloadConditions(options);
        // Starting from an already-completed task lets onSuccessTask run DownloadContinuation on
        // the worker executor instead of the caller's thread. The returned task completes when the
        // task from ensureModelDownloaded does.
        Task<Void> task = Tasks.forResult(null);
        Executor executor = MLTaskExecutor.workerThreadExecutor();
        return task.onSuccessTask(executor, new DownloadContinuation(downloader));
    }

    @Override
    public final Task<Void> deleteDownloadedModel(CustomRemoteModel request) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        ModelDeleteTask task = new ModelDeleteTask(this, request, source);
        // The removal runs through post. The returned task completes only when ModelDeleteTask
        // reports to source.
        MLTaskExecutor.getInstance().getHandler()
                .post(task);
        Task<Void> pending = source.getTask();
        CompletionListener listener = new CompletionListener(this);
        Objects.requireNonNull(pending);
        // A listener added after the task completes is still called, so the event is logged even
        // if deletion finishes first. The listener runs on the main thread.
        pending.addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
        return pending;
    }

    /**
     * The model counts as downloaded when its folder, where ModelDeleteTask deletes it, holds a model.
     */
    @Override
    public final Task<Boolean> isModelDownloaded(CustomRemoteModel request) {
        // scheduleCallable runs the folder check on the ML Kit executor and returns its boolean
        // through the task.
        return MLTaskExecutor.getInstance().scheduleCallable(() -> new ModelFileHelper(container)
                .modelExistsLocally(request.getModelName(), ModelType.CUSTOM));
    }

    /**
     * A custom model cannot be rebuilt from its folder alone (it needs its source), so listing
     * them is not supported.
     */
    @Override
    public final Task<Set<CustomRemoteModel>> getDownloadedModels() {
        // The task is failed up front with code UNIMPLEMENTED, so callers see the error through
        // the task, not as a thrown exception.
        return Tasks.forException(new ModelException(
                "Listing downloaded custom models is not supported", ModelException.UNIMPLEMENTED));
    }


    public ModelManager(MlKitContext context) {
        ModelStatsDispatcher manager = ModelStatsDispatchers.forLibrary("common");
        container = context;
        logger = manager;
    }

}
