package app.translate;

import androidx.lifecycle.Observer;

import app.core.dictionary.util.Language;

import com.google.android.gms.tasks.OnCompleteListener;

/**
 * Observer that starts a translation when the detected or target language changes; both selectors
 * do the same work.
 */
public final class TranslateObserver<T> implements Observer {
    public final int selector;
    public final Object viewModel;
    public final Object listener;

    public TranslateObserver(final int select, Object vm, Object completeListener) {
        this.selector = select;
        this.viewModel = vm;
        this.listener = completeListener;
    }

    @Override
    public final void onChanged(Object value) {
        switch (selector) {
            case 0: {
                Language lang = (Language) value;
                TranslateViewModel.translate((TranslateViewModel) this.viewModel).addOnCompleteListener((OnCompleteListener) this.listener);
                return;
            }
            case 1: {
                Language lang = (Language) value;
                TranslateViewModel.translate((TranslateViewModel) this.viewModel).addOnCompleteListener((OnCompleteListener) this.listener);
                return;
            }
            default:
                // Only selectors 0 and 1 are created by TranslateViewModel.
                throw null;
        }
    }
}
