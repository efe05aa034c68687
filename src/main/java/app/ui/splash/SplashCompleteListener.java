package app.ui.splash;

import future.era.globaldictionary.ui.splashModule.SplashFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class SplashCompleteListener implements OnCompleteListener<Boolean> {
    public final SplashFragment fragment;

    public SplashCompleteListener(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // saveAdPlatform runs on every completion, successful or not; the Boolean result is not read.
        this.fragment.saveAdPlatform();
    }
}
