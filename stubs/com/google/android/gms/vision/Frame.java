// Stands in for gms-vision's Frame (play-services-vision needs its native detectors): a bitmap with its size and
// rotation (in quarter turns), as the tree's app.vision.detect.DetectTask sets them.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

public class Frame {
    public final Metadata metadata;
    public Bitmap bitmap;

    public Frame(Metadata metadata) {
        this.metadata = new Metadata();
    }

    public static class Metadata {
        public int width;
        public int height;
        public int rotation;
    }
}
