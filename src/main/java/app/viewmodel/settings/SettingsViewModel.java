/*
 * View model with no state of its own; all behavior comes from BaseViewModel.
 */
package app.viewmodel.settings;

import android.app.Application;

import app.base.BaseViewModel;

public final class SettingsViewModel extends BaseViewModel {
    public SettingsViewModel(Application application) {
        super(application);
    }
}
