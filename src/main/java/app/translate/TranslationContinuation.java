package app.translate;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Passes the translation on as it ended: its text, its exception, or its cancellation.
 */
public final class TranslationContinuation<T> implements Continuation<T, Task<T>> {
    public final TranslateViewModel viewModel;

    public TranslationContinuation(TranslateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Task<T> then(Task<T> task) {
        // Returning the task itself makes the chained task end exactly as it did.
        return task;
    }
}
