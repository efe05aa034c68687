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
         TextRecognizerTaskWithResource textRecognizerImpl = (TextRecognizerTaskWithResource) detector.f_4;
         Objects.requireNonNull(textRecognizerImpl);
         // Locking the recognizer means no two tasks read its model field d or call f at the same
         // time.
         synchronized (textRecognizerImpl) {
            // Taken before the checks and passed to every f call, including the failure paths.
            long elapsedRealtime = SystemClock.elapsedRealtime();
             TextRecognizer recognizer = textRecognizerImpl.d;
            // Code 13 means no model is loaded. Code 14 means the model is not yet downloaded.
            if (recognizer == null) {
                textRecognizerImpl.f(TextRecognitionErrorCode.UNKNOWN_ERROR, elapsedRealtime, image);
                throw new MlKitException("Model source is unavailable. Please load the model resource first.", MlKitException.INTERNAL);
            } else if (recognizer.b.b() == null) {
                textRecognizerImpl.f(TextRecognitionErrorCode.MODEL_NOT_DOWNLOADED, elapsedRealtime, image);
                throw new MlKitException("Waiting for the text recognition model to be downloaded. Please wait.", MlKitException.UNAVAILABLE);
            } else {
                // Maps degrees to quarter turns: 0 → 0, 90 → 1, 180 → 2, 270 → 3. Any other angle
                // is rejected.
                int quarterTurns = 1;
                Frame frame;
                // A bitmap input keeps its pixels as they are, and its rotation is recorded in
                // metadata c.
                if (image.e == -1) {
                    Frame bitmapFrame = new Frame(null);
                    Bitmap bitmap = image.a;
                    Objects.requireNonNull(bitmap, "null reference");
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    bitmapFrame.b = bitmap;
                    Frame.Metadata metadata = bitmapFrame.a;
                    metadata.a = width;
                    metadata.b = height;
                    int rotation = image.d;
                    if (rotation == 0) {
                        quarterTurns = 0;
                    } else if (rotation != 90) {
                        if (rotation == 180) {
                            quarterTurns = 2;
                        } else if (rotation != 270) {
                            // Capacity 29 covers the 18-character prefix plus an int of up to 11
                            // characters, such as -2147483648.
                            StringBuilder sb = new StringBuilder(29);
                            sb.append("Invalid rotation: ");
                            sb.append(rotation);
                            throw new IllegalArgumentException(sb.toString());
                        } else {
                            quarterTurns = 3;
                        }
                    }
                    metadata.c = quarterTurns;
                    frame = bitmapFrame;
                } else {
                    Frame rotatedFrame = new Frame(null);
                    int format = image.e;
                    if (format != -1) {
                        if (format == ImageFormat.NV21) {
                            throw null;
                        } else if (format == ImageFormat.YUV_420_888) {
                            throw null;
                        } else if (format == ImageFormat.YV12) {
                            throw null;
                        } else {
                            // Any other non-bitmap format fails with code 13.
                            throw new MlKitException("Unsupported image format", MlKitException.INTERNAL);
                        }
                    } else {
                        Bitmap source = image.a;
                        Objects.requireNonNull(source, "null reference");
                        source = BitmapRotator.cropRotate(source, image.d, image.b, image.c);
                        int rotatedWidth = source.getWidth();
                        int rotatedHeight = source.getHeight();
                        rotatedFrame.b = source;
                        Frame.Metadata rotatedMetadata = rotatedFrame.a;
                        rotatedMetadata.a = rotatedWidth;
                        rotatedMetadata.b = rotatedHeight;
                        rotatedMetadata.c = 0;
                    }
                    frame = rotatedFrame;
                }

                 SparseArray<TextBlock> detections = recognizer.a(frame);
            // Success is reported only after a(frame) returns. An exception from it skips this
            // call.
            textRecognizerImpl.f(TextRecognitionErrorCode.NO_ERROR, elapsedRealtime, image);
            TextRecognizerTaskWithResource.g_3 = false;
            result = new Text(detections);

               }
         }
        return result;
    }
}
