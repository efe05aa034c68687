// Stand-in for CameraX 1.5.3 (androidx.camera), whose real classes are not on the classpath and need a camera
// device this host lacks: only the public members the app calls, with the same names.
package androidx.camera.core;

/** Chooses the camera by the direction its lens faces. */
public final class CameraSelector {
    public static final class Builder {
        /**
         * Lens facing ignored, unlike CameraX.
         */
        public Builder requireLensFacing(int lensFacing) {
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector();
        }
    }
}
