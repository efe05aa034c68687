/*
 * Observer that starts a translation whenever its source changes and attaches the given completion
 * listener to the resulting task.
 */
package app.translate;

import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.OnCompleteListener;

public final class TranslateObserver<T> implements Observer {
    public final int selector;
    public final TranslateViewModel viewModel;
    public final OnCompleteListener listener;

    public TranslateObserver(final int select, TranslateViewModel vm, OnCompleteListener completeListener) {
        this.selector = select;
        this.viewModel = vm;
        this.listener = completeListener;
    }

    @Override
    public final void onChanged(Object value) {
        // The selector records which source is watched: 0 for the detected language and 1 for the
        // target language in TranslateViewModel. Both cases behave the same, and any other value
        // throws a NullPointerException. The new value is unused because translate reads the
        // current values from the view model.
        switch (selector) {
            case 0: {
                TranslateViewModel.translate(this.viewModel).addOnCompleteListener(this.listener);
                return;
            }
            case 1: {
                TranslateViewModel.translate(this.viewModel).addOnCompleteListener(this.listener);
                return;
            }
            default:
                throw null;
        }
    }
}
