/*
 * Runnable that opens the interstitial destination from the splash fragment through its
 * NavController, passing a Bundle that names splash as the origin.
 */
package app.ui.splash;

import android.os.Bundle;

import future.era.globaldictionary.R;
import future.era.globaldictionary.ui.splashModule.SplashFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class SplashNavigateTask implements Runnable {
    public final SplashFragment fragment;

    public SplashNavigateTask(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override
    public final void run() {
        Bundle bundle = new Bundle();
        // InterstitialFragmentArgs.fromBundle reads this key; it also falls back to splash when
        // the key is missing.
        bundle.putString("from", "splash");
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_splashFragment_to_interstitialFragment, bundle);
    }
}
