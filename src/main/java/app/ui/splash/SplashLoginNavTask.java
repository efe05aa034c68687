package app.ui.splash;

import future.era.globaldictionary.R;
import future.era.globaldictionary.ui.splashModule.SplashFragment;

import f.k.b.e_2;

public final class SplashLoginNavTask implements Runnable {
    public final SplashFragment fragment;

    public SplashLoginNavTask(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override
    public final void run() {
        // Sends no arguments bundle, unlike the interstitial route, which passes "from".
        e_2.x(this.fragment).d(R.id.action_splashFragment_to_loginFragment, null);
    }
}
