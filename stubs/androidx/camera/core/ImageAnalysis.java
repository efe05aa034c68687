// Stand-in for CameraX 1.5.3 (androidx.camera), whose real classes are not on the classpath and need a camera
// device this host lacks: only the public members the app calls, with the same names.
package androidx.camera.core;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

/** The analysis use case: each frame goes to the analyzer on its executor. */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    public final int targetAspectRatio;
    public final int targetRotation;
    public final int backpressureStrategy;
    private Executor executor;
    private Analyzer analyzer;
    private boolean busy;

    ImageAnalysis(int targetAspectRatio, int targetRotation, int backpressureStrategy) {
        this.targetAspectRatio = targetAspectRatio;
        this.targetRotation = targetRotation;
        this.backpressureStrategy = backpressureStrategy;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.executor = null;
        this.analyzer = null;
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
            public int getWidth() {
                return picture.getWidth();
            }

            @Override
            public int getHeight() {
                return picture.getHeight();
            }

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
        private int targetAspectRatio;
        private int targetRotation;
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public Builder setBackpressureStrategy(int strategy) {
            this.backpressureStrategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(targetAspectRatio, targetRotation, backpressureStrategy);
        }
    }
}
