/*
 * View model with no state of its own; all behavior comes from BaseViewModel.
 */
package app.onboarding;

import android.app.Application;

import app.base.BaseViewModel;

public final class HomeViewModel extends BaseViewModel {
    public HomeViewModel(Application application) {
        super(application);
    }
}
