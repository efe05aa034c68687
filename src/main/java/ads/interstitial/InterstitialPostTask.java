/*
 * Runnable that sends the interstitial fragment to its next screen when no ad has loaded and it
 * has not finished yet.
 */
package ads.interstitial;

import future.era.globaldictionary.ui.adModule.InterstitialFragment;

public final class InterstitialPostTask implements Runnable {
    public final InterstitialFragment fragment;

    public InterstitialPostTask(InterstitialFragment interstitialFragment) {
        this.fragment = interstitialFragment;
    }

    @Override
    public final void run() {
        InterstitialFragment interstitialFragment = this.fragment;
        // Both flags must be false; marking isFinished before navigating makes later runs that
        // check it skip, so navigation happens once.
        if (!interstitialFragment.isAdLoaded && !interstitialFragment.isFinished) {
            interstitialFragment.isFinished = true;
            interstitialFragment.navigateToNext();
        }
    }
}
