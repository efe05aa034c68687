// Stands in for ML Kit's text recognition task (com.google.mlkit:text-recognition is not served without its native
// engine): holds the gms-vision TextRecognizer that the tree's app.vision.detect.DetectTask runs, and logs each run.
package com.google.mlkit.vision.text.internal;

import android.util.Log;

import com.google.android.gms.vision.text.TextRecognizer;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.sdkinternal.ModelResource;
import com.google.mlkit.vision.common.InputImage;

public class TextRecognizerTaskWithResource extends ModelResource {
    public static boolean firstRun = true;

    public TextRecognizer recognizer;

    @Override
    public synchronized void load() throws MlKitException {
        if (recognizer == null) {
            recognizer = new TextRecognizer();
        }
    }

    @Override
    protected synchronized void release() {
        if (recognizer != null) {
            recognizer.release();
        }
        recognizer = null;
    }

    /** Logs the outcome of one recognition run. */
    public void logRun(TextRecognitionErrorCode errorCode, long startTimeMillis, InputImage image) {
        Log.d("TextRecognizerTask", "recognition " + errorCode + " on " + image.width + "x" + image.height + " in "
                + (android.os.SystemClock.elapsedRealtime() - startTimeMillis) + " ms");
    }
}
