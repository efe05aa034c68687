// Stands in for gms-vision's Frame (play-services-vision needs its native detectors): a bitmap with its size and
// rotation. The member names are the short ones the tree's app.vision.detect.DetectTask sets (a = metadata,
// b = bitmap; metadata a = width, b = height, c = rotation in quarter turns).
package com.google.android.gms.vision;

import android.graphics.Bitmap;

public class Frame {
    public final Metadata a;
    public Bitmap b;

    public Frame(Metadata metadata) {
        this.a = new Metadata();
    }

    public static class Metadata {
        public int a;
        public int b;
        public int c;
    }
}
