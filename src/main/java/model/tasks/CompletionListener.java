/*
 * Turns a finished model-deletion task into a stats event. onComplete reads whether the task
 * succeeded and wraps that flag, with the CUSTOM model type, in a DeleteModelLogEvent inside a
 * ModelState. It then posts a ModelLoadTask that sends the event through the owner's
 * ModelStatsDispatcher on the MLTaskExecutor handler. ModelManager attaches it to the task
 * returned by deleteDownloadedModel.
 */
package model.tasks;

import remotemodel.codec.DeleteModelLogEventBuilder;
import remotemodel.codec.DeleteModelLogEvent;
import remotemodel.codec.ModelStateHolder;
import remotemodel.codec.ModelLoadTask;
import remotemodel.codec.ModelStatsDispatcher;
import remotemodel.codec.DownloadStatus;
import remotemodel.codec.ModelState;
import remotemodel.codec.ModelTypeCode;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;

import java.util.Objects;

/**
 * Listener that reports the outcome of a model deletion
 * as a REMOTE_MODEL_DELETE_ON_DEVICE event
 */
public final class CompletionListener implements OnCompleteListener {

    public final ModelManager owner;

    @Override
    public final void onComplete(Task task) {
        Objects.requireNonNull(owner);
        // A failed or a cancelled task both give false here, so any deletion that did not succeed
        // is logged as a failure.
        boolean succeeded = task.isSuccessful();
        ModelStatsDispatcher logger = owner.logger;
        ModelState state = new ModelState();
        DeleteModelLogEventBuilder info = new DeleteModelLogEventBuilder();
        info.modelType = ModelTypeCode.CUSTOM;
        info.isSuccess = succeeded;
        state.deleteEvent = new DeleteModelLogEvent(info);
        ModelStateHolder holder = new ModelStateHolder(state);
        DownloadStatus status = DownloadStatus.REMOTE_MODEL_DELETE_ON_DEVICE;
        Objects.requireNonNull(logger);
        ModelLoadTask loadTask = new ModelLoadTask(logger, holder, status);
        MLTaskExecutor.getInstance().getHandler()
                .post(loadTask);
    }

    public CompletionListener(ModelManager owner) {
        this.owner = owner;
    }

}
