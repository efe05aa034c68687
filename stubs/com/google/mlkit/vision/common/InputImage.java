// Stands in for ML Kit vision's InputImage (com.google.mlkit:vision-common is not served without the native
// recogniser). Only a bitmap image; the fields keep the short names the tree's recogniser task
// (app.vision.detect) reads.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    /** The bitmap. */
    public final Bitmap a;
    /** Width and height in pixels. */
    public final int b;
    public final int c;
    /** Rotation in degrees: 0, 90, 180 or 270. */
    public final int d;
    /** Image format; -1 for a bitmap. */
    public final int e;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.a = bitmap;
        this.b = bitmap.getWidth();
        this.c = bitmap.getHeight();
        this.d = rotationDegrees;
        this.e = -1;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap, rotationDegrees);
    }
}
