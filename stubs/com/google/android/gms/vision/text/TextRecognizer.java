// Stands in for gms-vision's native TextRecognizer (play-services-vision needs its native detector): recognition
// hands on to the Tesseract OCR engine, Debian's libtesseract 5 (packages tesseract-ocr, tesseract-ocr-eng) through
// tess4j's JNA binding TessAPI, with English data from tesseract's own data folder (or the one the system property
// "tesseract.datapath" names).
package com.google.android.gms.vision.text;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

import net.sourceforge.tess4j.TessAPI;

public class TextRecognizer {
    public final Engine engine = new Engine();

    /** Recognises the frame's text, one block for each paragraph Tesseract finds. */
    public SparseArray<TextBlock> detect(Frame frame) {
        Bitmap bitmap = frame.bitmap;
        // The metadata's rotation is in quarter turns: turn the bitmap upright first.
        if (frame.metadata.rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90 * frame.metadata.rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ByteBuffer rgb = ByteBuffer.allocateDirect(pixels.length * 3);
        // Android pixels are ARGB ints; each one becomes three bytes (red, green, blue), and alpha
        // is dropped.
        for (int pixel : pixels) {
            rgb.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel);
        }
        rgb.flip();
        String text;
        synchronized (engine) {
            TessAPI.TessBaseAPI handle = engine.get();
            TessAPI.INSTANCE.TessBaseAPISetImage(handle, rgb, width, height, 3, width * 3);
            Pointer utf8 = TessAPI.INSTANCE.TessBaseAPIGetUTF8Text(handle);
            text = utf8 == null ? "" : utf8.getString(0, "UTF-8");
            if (utf8 != null) {
                TessAPI.INSTANCE.TessDeleteText(utf8);
            }
        }
        SparseArray<TextBlock> blocks = new SparseArray<>();
        // Blank lines separate paragraphs; each non-empty one becomes a trimmed block, keyed 0, 1,
        // 2 in order.
        for (String paragraph : text.split("\n\\s*\n")) {
            if (!paragraph.trim().isEmpty()) {
                blocks.append(blocks.size(), new TextBlock(paragraph.trim()));
            }
        }
        return blocks;
    }

    /** Frees the engine. */
    public void release() {
        engine.release();
    }

    /** The native engine holder; get() is the loaded engine, null while none is available. */
    public static class Engine {
        private TessAPI.TessBaseAPI handle;

        public synchronized TessAPI.TessBaseAPI get() {
            if (handle == null) {
                try {
                    TessAPI.TessBaseAPI created = TessAPI.INSTANCE.TessBaseAPICreate();
                    if (TessAPI.INSTANCE.TessBaseAPIInit3(created, System.getProperty("tesseract.datapath"), "eng") == 0) {
                        handle = created;
                    } else {
                        TessAPI.INSTANCE.TessBaseAPIDelete(created);
                        Log.w("TextRecognizer", "Tesseract has no English data (tesseract-ocr-eng)");
                    }
                } catch (UnsatisfiedLinkError | NoClassDefFoundError e) {
                    Log.w("TextRecognizer", "Tesseract is not installed (libtesseract5)", e);
                }
            }
            return handle;
        }

        synchronized void release() {
            if (handle != null) {
                TessAPI.INSTANCE.TessBaseAPIEnd(handle);
                TessAPI.INSTANCE.TessBaseAPIDelete(handle);
                handle = null;
            }
        }
    }
}
