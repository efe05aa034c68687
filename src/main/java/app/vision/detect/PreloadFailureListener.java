package app.vision.detect;

import com.google.mlkit.vision.common.internal.MobileVisionBase;

public final class PreloadFailureListener implements g.d.b.b.n.f_2 {
    public static final g.d.b.b.n.f_2 instance = new PreloadFailureListener();

    @Override
    public final void onFailure(Exception e) {
        // The failure is only logged under the MobileVisionBase tag and is not rethrown.
        MobileVisionBase.i.d("MobileVisionBase", "Error preloading model resource", e);
    }
}
