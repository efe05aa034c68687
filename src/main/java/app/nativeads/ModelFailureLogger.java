/*
 * Shared failure listener for model tasks; it only null-checks the exception, so this listener
 * records nothing and changes no state.
 */
package app.nativeads;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class ModelFailureLogger implements OnFailureListener {
    public static final ModelFailureLogger INSTANCE = new ModelFailureLogger();

    @Override
    public final void onFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "it");
    }
}
