// Stands in for ML Kit vision's InputImage (com.google.mlkit:vision-common is not served without the native
// recogniser). Only a bitmap image, with the fields the tree's recogniser task (app.vision.detect) reads.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    public final Bitmap bitmap;
    /** Width and height in pixels. */
    public final int width;
    public final int height;
    /** Rotation in degrees: 0, 90, 180 or 270. */
    public final int rotationDegrees;
    /** Image format; -1 for a bitmap. */
    public final int format;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        this.rotationDegrees = rotationDegrees;
        this.format = -1;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        // Unchecked rotation here; ML Kit rejects all but 0/90/180/270.
        return new InputImage(bitmap, rotationDegrees);
    }
}
