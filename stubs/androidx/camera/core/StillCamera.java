// Stand-in for the camera device behind CameraX 1.5.3 (androidx.camera): this host has no camera, so the bound
// ImageAnalysis use cases get frames from a still picture, the file named by the system property "camera.frame"
// (default: frame.png beside this file, a line of printed English text, read from the project folder where the
// tests run). While the lifecycle owner is started, a frame goes out at once and then once a second; stopping the
// owner pauses it, destroying it or unbinding ends it.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public final class StillCamera implements Camera, LifecycleEventObserver {
    static final String DEFAULT_FRAME = "stubs/androidx/camera/core/frame.png";
    static final long FRAME_INTERVAL_MS = 1000;

    private final LifecycleOwner owner;
    private final List<UseCase> useCases;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextFrame = this::deliverFrame;
    private Bitmap picture;

    public StillCamera(LifecycleOwner owner, List<UseCase> useCases) {
        this.owner = owner;
        this.useCases = useCases;
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            handler.post(nextFrame);
        } else if (event == Lifecycle.Event.ON_STOP) {
            handler.removeCallbacks(nextFrame);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            close();
        }
    }

    /** Unbinds: no more frames. */
    public void close() {
        handler.removeCallbacks(nextFrame);
        owner.getLifecycle().removeObserver(this);
    }

    private void deliverFrame() {
        if (picture == null) {
            try {
                byte[] file = Files.readAllBytes(Paths.get(System.getProperty("camera.frame", DEFAULT_FRAME)));
                picture = BitmapFactory.decodeByteArray(file, 0, file.length);
            } catch (IOException e) {
                Log.w("StillCamera", "No camera picture", e);
            }
        }
        for (UseCase useCase : useCases) {
            if (useCase instanceof ImageAnalysis && picture != null) {
                ((ImageAnalysis) useCase).offer(picture, 0);
            }
        }
        handler.postDelayed(nextFrame, FRAME_INTERVAL_MS);
    }
}
