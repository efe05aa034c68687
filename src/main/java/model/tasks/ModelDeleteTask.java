package model.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.model.CustomRemoteModel;
import com.google.mlkit.common.sdkinternal.ModelType;
import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;
import model.ModelException;

import java.util.Objects;

/**
 * Runnable that removes both stored entries of a custom model
 * and reports the outcome to the task source
 */
public final class ModelDeleteTask implements Runnable {

    public final ModelManager owner;
    public final CustomRemoteModel request;
    public final TaskCompletionSource taskSource;

    @Override
    public final void run() {
        // This check is outside the try, so a null owner throws from run() instead of being
        // reported to taskSource.
        Objects.requireNonNull(owner);
        try {
            ModelFileHelper store = new ModelFileHelper(owner.container);
            ModelType kind = ModelType.CUSTOM;
            String name = request.getModelName();
            // A null name throws NullPointerException, which is a RuntimeException, so it is
            // caught below and reported as INTERNAL.
            Objects.requireNonNull(name, "null reference");
            // Both variants are processed, flag false and then true. A RuntimeException from
            // either is reported as code INTERNAL, and the success report below is skipped.
            synchronized (store) {
                store.deleteRecursively(store.getModelDirUnsafe(name, kind, false));
                store.deleteRecursively(store.getModelDirUnsafe(name, kind, true));
            }
        } catch (RuntimeException exception) {
            // Every RuntimeException maps to the same message and code, and the original is kept
            // as the cause.
            ModelException error = new ModelException("Internal error has occurred when executing ML Kit tasks", ModelException.INTERNAL, exception);
            taskSource.setException(error);
            return;
        }
        // Reached only when neither deletion threw. The result carries no value.
        taskSource.setResult(null);
    }

    /**
     * No argument is checked here. A null request fails inside run()'s try and is reported through
     * taskSource.
     */
    public ModelDeleteTask(ModelManager owner, CustomRemoteModel request, TaskCompletionSource taskSource) {
        this.owner = owner;
        this.request = request;
        this.taskSource = taskSource;
    }

}
