/*
 * Shared failure listener that logs the exception's string form at debug level under the test tag;
 * it does not rethrow or change any state.
 */
package app.ui.splash;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class SplashFailureLogger implements OnFailureListener {
    public static final SplashFailureLogger INSTANCE = new SplashFailureLogger();

    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "exception");
        Log.d("test", "initAssetList fail: " + exc);
    }
}
