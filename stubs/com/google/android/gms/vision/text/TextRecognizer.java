// Stands in for gms-vision's native TextRecognizer (play-services-vision needs its native detector). No OCR engine
// is wired in yet (issue 11 hands recognition on to tesseract), so no engine is loaded. The member names
// are the short ones the tree's app.vision.detect.DetectTask reads (b.b() = the loaded engine, a(frame) = detect).
package com.google.android.gms.vision.text;

import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

public class TextRecognizer {
    public final Engine b = new Engine();

    public SparseArray<TextBlock> a(Frame frame) {
        return new SparseArray<>();
    }

    /** The native engine holder; b() is the loaded engine, null while none is available. */
    public static class Engine {
        public Object b() {
            return null;
        }
    }
}
