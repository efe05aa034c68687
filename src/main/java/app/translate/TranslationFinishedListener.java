package app.translate;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Marks the view model as no longer translating once a translation ends, however it ends.
 */
public final class TranslationFinishedListener<T> implements OnCompleteListener<T> {
    public final TranslateViewModel viewModel;

    public TranslationFinishedListener(TranslateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onComplete(Task<T> task) {
        // Runs on success, failure and cancellation alike; setValue needs the main thread.
        viewModel.isTranslating.setValue(false);
    }
}
