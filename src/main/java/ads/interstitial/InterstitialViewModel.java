/*
 * View model with no state of its own; everything comes from BaseViewModel.
 */
package ads.interstitial;

import android.app.Application;

import app.base.BaseViewModel;

public final class InterstitialViewModel extends BaseViewModel {
    public InterstitialViewModel(Application application) {
        super(application);
    }
}
