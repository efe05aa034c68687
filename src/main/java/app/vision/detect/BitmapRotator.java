package app.vision.detect;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class BitmapRotator {
    /**
     * Copies the width × height region from (0,0), which must fit inside the source or
     * createBitmap throws.
     */
    public static Bitmap cropRotate(Bitmap bitmap, int rotation, int width, int height) {
        // If the rotation is 0, we can just create an un-rotated version of the bitmap and return
        // that
        if (rotation == 0) {
            return Bitmap.createBitmap(bitmap, 0, 0, width, height);
        }

        // Rotate the bitmap with the correct angle and return the rotated bitmap.
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // For 90 or 270 degrees the result's width and height are swapped.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }
}
