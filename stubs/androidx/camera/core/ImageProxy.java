// Stand-in for CameraX 1.5.3 (androidx.camera), whose real classes are not on the classpath and need a camera
// device this host lacks: only the public members the app calls, with the same names.
package androidx.camera.core;

import android.graphics.Bitmap;

/** One camera frame handed to an analyzer; the analyzer must close it. */
public interface ImageProxy extends AutoCloseable {
    ImageInfo getImageInfo();

    Bitmap toBitmap();

    @Override
    void close();
}
