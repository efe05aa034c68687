package app.nativeads;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class ModelDeleteFailureLogger implements OnFailureListener {
    public static final ModelDeleteFailureLogger INSTANCE = new ModelDeleteFailureLogger();

    @Override
    public final void onFailure(Exception exc) {
        // The failure is dropped: no log, no retry, no state change.
        Intrinsics.checkNotNullParameter(exc, "it");
    }
}
