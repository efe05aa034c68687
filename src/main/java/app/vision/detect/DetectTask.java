/*
 * Runs text recognition on one InputImage with the recognizer held by the detector's task, and
 * returns the detected blocks wrapped in a Text. It locks that task object and fails with an
 * MlKitException when no recognizer is loaded or its engine holds no model yet, logging each
 * outcome with the start time. Otherwise it builds a Frame from the image's bitmap and calls
 * detect on it. Bitmap inputs keep their pixels and carry their rotation as quarter turns in the
 * frame metadata.
 */
package app.vision.detect;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.MobileVisionBase;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.internal.TextRecognitionErrorCode;
import com.google.mlkit.vision.text.internal.TextRecognizerTaskWithResource;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class DetectTask implements Callable {
    /**
     * Its task field must be a TextRecognizerTaskWithResource, because call() casts it and would
     * throw ClassCastException otherwise.
     */
    public final MobileVisionBase detector;
    public final InputImage input;

    public DetectTask(MobileVisionBase mobileVisionBase, InputImage image) {
        this.detector = mobileVisionBase;
        this.input = image;
    }

    @Override
    public final Object call() throws Exception {
        final Text result;
        InputImage image = this.input;
         TextRecognizerTaskWithResource textRecognizerImpl = (TextRecognizerTaskWithResource) detector.task;
         Objects.requireNonNull(textRecognizerImpl);
         // Locking the recognizer means no two tasks read its recognizer field or call logRun at the
         // same time.
         synchronized (textRecognizerImpl) {
            // Taken before the checks and passed to every logRun call, including the failure paths.
            long elapsedRealtime = SystemClock.elapsedRealtime();
             TextRecognizer recognizer = textRecognizerImpl.recognizer;
            // Checked in this order: a missing recognizer gives INTERNAL, and a recognizer whose
            // engine reference is empty gives UNAVAILABLE; each is logged before the throw.
            if (recognizer == null) {
                textRecognizerImpl.logRun(TextRecognitionErrorCode.UNKNOWN_ERROR, elapsedRealtime, image);
                throw new MlKitException("Model source is unavailable. Please load the model resource first.", MlKitException.INTERNAL);
            } else if (recognizer.engine.get() == null) {
                textRecognizerImpl.logRun(TextRecognitionErrorCode.MODEL_NOT_DOWNLOADED, elapsedRealtime, image);
                throw new MlKitException("Waiting for the text recognition model to be downloaded. Please wait.", MlKitException.UNAVAILABLE);
            } else {
                // Starts at one quarter turn, which is the value for a 90-degree rotation, since
                // the branches below leave it unchanged in that case.
                int quarterTurns = 1;
                Frame frame;
                // A bitmap input keeps its pixels as they are, and its rotation is recorded in
                // the metadata.
                if (image.format == -1) {
                    Frame bitmapFrame = new Frame(null);
                    Bitmap bitmap = image.bitmap;
                    Objects.requireNonNull(bitmap, "null reference");
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    bitmapFrame.bitmap = bitmap;
                    Frame.Metadata metadata = bitmapFrame.metadata;
                    metadata.width = width;
                    metadata.height = height;
                    // Maps degrees to quarter turns: 0 gives 0, 90 gives 1, 180 gives 2 and 270
                    // gives 3; any other value, such as 45, throws IllegalArgumentException before
                    // detection runs.
                    int rotation = image.rotationDegrees;
                    if (rotation == 0) {
                        quarterTurns = 0;
                    } else if (rotation != 90) {
                        if (rotation == 180) {
                            quarterTurns = 2;
                        } else if (rotation != 270) {
                            // The capacity fits the 18-character prefix plus at most 11 characters
                            // for an int such as -2147483648, so 29 in all.
                            StringBuilder sb = new StringBuilder(29);
                            sb.append("Invalid rotation: ");
                            sb.append(rotation);
                            throw new IllegalArgumentException(sb.toString());
                        } else {
                            quarterTurns = 3;
                        }
                    }
                    metadata.rotation = quarterTurns;
                    frame = bitmapFrame;
                } else {
                    Frame rotatedFrame = new Frame(null);
                    int format = image.format;
                    if (format != -1) {
                        if (format == ImageFormat.NV21) {
                            throw null;
                        } else if (format == ImageFormat.YUV_420_888) {
                            throw null;
                        } else if (format == ImageFormat.YV12) {
                            throw null;
                        } else {
                            // Any format other than the three listed ends with an INTERNAL
                            // MlKitException.
                            throw new MlKitException("Unsupported image format", MlKitException.INTERNAL);
                        }
                    } else {
                        Bitmap source = image.bitmap;
                        Objects.requireNonNull(source, "null reference");
                        source = BitmapRotator.cropRotate(source, image.rotationDegrees, image.width, image.height);
                        int rotatedWidth = source.getWidth();
                        int rotatedHeight = source.getHeight();
                        rotatedFrame.bitmap = source;
                        Frame.Metadata rotatedMetadata = rotatedFrame.metadata;
                        rotatedMetadata.width = rotatedWidth;
                        rotatedMetadata.height = rotatedHeight;
                        rotatedMetadata.rotation = 0;
                    }
                    frame = rotatedFrame;
                }

                 // Runs while the lock is held, so detections on the same recognizer task never
                 // overlap.
                 SparseArray<TextBlock> detections = recognizer.detect(frame);
            // Success is reported only after detect(frame) returns. An exception from it skips this
            // call.
            textRecognizerImpl.logRun(TextRecognitionErrorCode.NO_ERROR, elapsedRealtime, image);
            // A static flag, so clearing it after any successful run affects every recognizer
            // task, not only this one.
            TextRecognizerTaskWithResource.firstRun = false;
            result = new Text(detections);

               }
         }
        // Reached only on success, because every failure path above throws.
        return result;
    }
}
