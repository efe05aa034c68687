package app.model.download;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes the given task source with a null result.
 */
public final class CompleteTaskRunnable implements Runnable {

    public final TaskCompletionSource taskSource;

    public CompleteTaskRunnable(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void run() {
        // setResult throws IllegalStateException if the task is already complete, so run this at
        // most once.
        this.taskSource.setResult(null);
    }
}
