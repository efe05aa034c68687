// Stand-in for CameraX 1.5.3 (androidx.camera), whose real classes are not on the classpath and need a camera
// device this host lacks: only the public members the app calls, with the same names.
package androidx.camera.core;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

/** The analysis use case: each frame goes to the analyzer on its executor. */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private Executor executor;
    private Analyzer analyzer;
    private boolean busy;

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    /**
     * Hands a frame (a picture, turned by the given degrees) to the analyzer on its executor. With either strategy a
     * frame that comes while the analyzer still holds the previous one (has not closed it) is dropped.
     */
    synchronized void offer(Bitmap picture, int rotationDegrees) {
        if (analyzer == null || busy) {
            return;
        }
        busy = true;
        Analyzer target = analyzer;
        ImageProxy frame = new ImageProxy() {
            @Override
            public ImageInfo getImageInfo() {
                return () -> rotationDegrees;
            }

            @Override
            public Bitmap toBitmap() {
                return picture;
            }

            @Override
            public void close() {
                synchronized (ImageAnalysis.this) {
                    busy = false;
                }
            }
        };
        executor.execute(() -> target.analyze(frame));
    }

    /** Receives the frames. */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            return this;
        }

        /**
         * Strategy ignored: a frame arriving while one is open is dropped, unlike CameraX.
         */
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
