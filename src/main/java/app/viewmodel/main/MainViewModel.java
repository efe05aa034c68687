/*
 * View model with no state of its own; all behavior comes from BaseViewModel.
 */
package app.viewmodel.main;

import android.app.Application;

import app.base.BaseViewModel;

public final class MainViewModel extends BaseViewModel {
    public MainViewModel(Application application) {
        super(application);
    }
}
