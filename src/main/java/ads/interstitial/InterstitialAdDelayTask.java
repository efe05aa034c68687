/*
 * Runnable that moves the interstitial fragment on to its next screen when no ad has loaded and it
 * has not already finished.
 */
package ads.interstitial;

import future.era.globaldictionary.ui.adModule.InterstitialFragment;

public final class InterstitialAdDelayTask implements Runnable {
    public final InterstitialFragment fragment;

    public InterstitialAdDelayTask(InterstitialFragment interstitialFragment) {
        this.fragment = interstitialFragment;
    }

    @Override
    public final void run() {
        InterstitialFragment interstitialFragment = this.fragment;
        // Setting isFinished before navigating makes any later run that checks this flag skip
        // navigation, so this path navigates at most once.
        if (!interstitialFragment.isAdLoaded && !interstitialFragment.isFinished) {
            interstitialFragment.isFinished = true;
            interstitialFragment.navigateToNext();
        }
    }
}
