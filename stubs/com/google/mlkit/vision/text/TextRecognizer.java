// Stands in for ML Kit's text recogniser client (com.google.mlkit:text-recognition is not served without its native
// engine): process(image) runs the tree's app.vision.detect.DetectTask on ML Kit's worker thread; close releases
// the recognition resource.
package com.google.mlkit.vision.text;

import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.text.internal.TextRecognizerTaskWithResource;

import java.io.Closeable;

public class TextRecognizer extends MobileVisionBase<Text> implements Closeable {
    TextRecognizer() {
        super(new TextRecognizerTaskWithResource(), MLTaskExecutor.workerThreadExecutor());
    }

    @Override
    public void close() {
        task.unpin(MLTaskExecutor.workerThreadExecutor());
    }
}
