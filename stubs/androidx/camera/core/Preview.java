// Stand-in for CameraX 1.5.3 (androidx.camera), whose real classes are not on the classpath and need a camera
// device this host lacks: only the public members the app calls, with the same names.
package androidx.camera.core;

/** The preview use case; its frames go to the surface provider (a PreviewView). */
public final class Preview extends UseCase {
    /**
     * Draws nothing here, unlike CameraX's preview.
     */
    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    /** Where the preview draws. */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}
