/*
 * One shared failure listener that logs a model-preload error at debug level through the
 * MobileVisionBase logger, with the exception attached, and does nothing else.
 */
package app.vision.detect;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.mlkit.vision.common.internal.MobileVisionBase;

public final class PreloadFailureListener implements OnFailureListener {
    public static final OnFailureListener instance = new PreloadFailureListener();

    @Override
    public final void onFailure(Exception e) {
        MobileVisionBase.logger.d("MobileVisionBase", "Error preloading model resource", e);
    }
}
