/*
 * Runnable that navigates from the splash fragment to the login destination through the fragment's
 * NavController, passing no arguments. It must run while the fragment sits in a navigation host,
 * or findNavController throws.
 */
package app.ui.splash;

import future.era.globaldictionary.R;
import future.era.globaldictionary.ui.splashModule.SplashFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class SplashLoginNavTask implements Runnable {
    public final SplashFragment fragment;

    public SplashLoginNavTask(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override
    public final void run() {
        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_splashFragment_to_loginFragment, null);
    }
}
