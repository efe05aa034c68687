/*
 * Shared cancel listener that only writes a debug log line under the test tag when a task is
 * cancelled.
 */
package app.ui.splash;

import android.util.Log;

import com.google.android.gms.tasks.OnCanceledListener;

public final class SplashCancelLogger implements OnCanceledListener {
    public static final SplashCancelLogger INSTANCE = new SplashCancelLogger();

    @Override
    public final void onCanceled() {
        Log.d("test", "initAssetList: cancelled ");
    }
}
