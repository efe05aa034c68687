// Stands in for ML Kit's text recognition task (com.google.mlkit:text-recognition is not served without its native
// engine): holds the gms-vision TextRecognizer that the tree's app.vision.detect.DetectTask runs. The member names
// are the short ones DetectTask reads (d = recogniser, g_3 = first-run flag, f = log a run).
package com.google.mlkit.vision.text.internal;

import android.util.Log;

import com.google.android.gms.vision.text.TextRecognizer;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.ModelResource;
import com.google.mlkit.vision.common.InputImage;

public class TextRecognizerTaskWithResource extends ModelResource {
    public static boolean g_3 = true;

    public TextRecognizer d;

    @Override
    public synchronized void load() throws MlKitException {
        if (d == null) {
            d = new TextRecognizer();
        }
    }

    @Override
    protected synchronized void release() {
        if (d != null) {
            d.release();
        }
        d = null;
    }

    /** Logs the outcome of one recognition run. */
    public void f(TextRecognitionErrorCode errorCode, long startTimeMillis, InputImage image) {
        Log.d("TextRecognizerTask", "recognition " + errorCode + " on " + image.b + "x" + image.c + " in "
                + (android.os.SystemClock.elapsedRealtime() - startTimeMillis) + " ms");
    }
}
