/*
 * View model with no state of its own; all behavior comes from BaseViewModel.
 */
package app.viewmodel.language;

import android.app.Application;

import app.base.BaseViewModel;

public final class LanguageViewModel extends BaseViewModel {
    public LanguageViewModel(Application application) {
        super(application);
    }
}
