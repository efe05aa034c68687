package app.ui.splash;

import future.era.globaldictionary.ui.splashModule.SplashFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class SplashCompleteListener<TResult> implements OnCompleteListener<Boolean> {
    public final SplashFragment fragment;

    public SplashCompleteListener(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Both branches pick the same fragment, so saveAdPlatform runs on every completion and the
        // Boolean result is not read.
        SplashFragment splashFragment = task.isSuccessful() ? this.fragment : this.fragment;
        int zeroCode = SplashFragment.ZERO_CODE;
        splashFragment.saveAdPlatform();
    }
}
