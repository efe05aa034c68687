package app.nativeads;

import com.google.android.gms.tasks.OnFailureListener;

import j.o.b.Intrinsics;

public final class ModelDeleteFailureLogger implements OnFailureListener {
    public static final ModelDeleteFailureLogger INSTANCE = new ModelDeleteFailureLogger();

    @Override
    public final void onFailure(Exception exc) {
        // The failure is dropped: no log, no retry, no state change.
        Intrinsics.e(exc, "it");
    }
}
