/*
 * View model with no state of its own; all behavior comes from BaseViewModel.
 */
package ads.home;

import android.app.Application;

import app.base.BaseViewModel;

public final class AdsViewModel extends BaseViewModel {
    public AdsViewModel(Application application) {
        super(application);
    }
}
