package model.tasks;

import remotemodel.codec.a4;
import remotemodel.codec.b4;
import remotemodel.codec.f6;
import remotemodel.codec.i6;
import remotemodel.codec.k6;
import remotemodel.codec.n4;
import remotemodel.codec.o4;
import remotemodel.codec.u4;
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
        ModelManager owner = this.owner;
        Objects.requireNonNull(owner);
        // Success and failure are logged the same way; only this flag in the event differs.
        boolean succeeded = task.isSuccessful();
        k6 logger = owner.logger;
        o4 state = new o4();
        a4 info = new a4();
        info.a = u4.CUSTOM;
        info.b = succeeded;
        state.d = new b4(info);
        f6 holder = new f6(state);
        n4 status = n4.REMOTE_MODEL_DELETE_ON_DEVICE;
        Objects.requireNonNull(logger);
        i6 loadTask = new i6(logger, holder, status);
        // The event is handed to post instead of being logged inline, so this callback returns
        // without waiting for the logger.
        MLTaskExecutor.getInstance().getHandler()
                .post(loadTask);
    }

    public CompletionListener(ModelManager owner) {
        this.owner = owner;
    }

}
