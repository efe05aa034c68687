// Stand-in for CameraX 1.5.3 (androidx.camera), whose real classes are not on the classpath and need a camera
// device this host lacks: only the public members the app calls, with the same names.
package androidx.camera.core;

/** The still-capture use case (only its type is used). */
public final class ImageCapture extends UseCase {
    private ImageCapture() {
    }
}
