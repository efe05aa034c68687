/*
 * Sets up the camera for the special fragment once its camera provider future can be read. It
 * picks an aspect ratio from the screen size and builds a preview plus an image analysis use case
 * that feeds frames to a TextAnalyzer. Both are bound to the fragment's lifecycle on the back
 * camera. The results are written back into the fragment's cameraProvider, imageAnalysis and
 * camera fields. The analyzer publishes into the fragment's view model live data, and two
 * observers registered here copy those values to the source text view and the overlay. Binding
 * errors are logged; every other failure, including the future's own, is rethrown unchecked.
 */
package app.translate;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import app.core.dictionary.ui.special.analysis.TextAnalyzer;
import app.core.dictionary.util.DebouncedLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import future.era.globaldictionary.ui.specialModule.SpecialFragment;

import java.util.LinkedHashSet;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.ExecutorService;

public final class CameraSetupTask implements Runnable {
    public final SpecialFragment fragment;
    /**
     * run() calls get() on this future, which blocks until the future completes.
     */
    public final ListenableFuture<ProcessCameraProvider> cameraFuture;

    public CameraSetupTask(SpecialFragment fragment, ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
        this.fragment = fragment;
        this.cameraFuture = cameraProviderFuture;
    }

    @Override
    public final void run() {
        try {
            // A failed future makes get() throw an ExecutionException, which the outer catch
            // rethrows as is.
            this.fragment.cameraProvider = this.cameraFuture.get();
            ProcessCameraProvider cameraProvider = fragment.cameraProvider;
            if (cameraProvider == null) {
                throw new IllegalStateException("Camera initialization failed.");
            }
            DisplayMetrics metrics = new DisplayMetrics();
            FrameLayout frameLayout = fragment.viewFinder;
            if (frameLayout != null) {
                // Real metrics include the system bar areas, so the ratio reflects the full
                // display rather than the app window.
                frameLayout.getDisplay().getRealMetrics(metrics);
                int width = metrics.widthPixels;
                int height = metrics.heightPixels;
                // Picks 4:3 (0) or 16:9 (1), whichever is closer to the screen's ratio on a log scale
                double rawAspectRatio = Math.log(((double) Math.max(width, height)) / ((double) Math.min(width, height)));
                double distanceTo4by3 = Math.abs(rawAspectRatio - Math.log(1.3333333333333333d));
                double distanceTo16by9 = Math.abs(rawAspectRatio - Math.log(1.7777777777777777d));
                // Example: a 1080x2340 screen gives ln(2340/1080) = 0.773. Its distances to
                // ln(4/3) = 0.288 and ln(16/9) = 0.575 are 0.486 and 0.198, so 16:9 is chosen. A
                // tie goes to 4:3 because of <=. Dividing max by min makes portrait and landscape
                // give the same result.
                int aspectRatio = distanceTo4by3 <= distanceTo16by9 ? 0 : 1;
                FrameLayout viewFinderLayout = this.fragment.viewFinder;
                if (viewFinderLayout != null) {
                    Display display = viewFinderLayout.getDisplay();
                    Intrinsics.checkNotNullExpressionValue(display, "viewFinder.display");
                    // Both use cases get the same ratio and rotation, so the analysed frames match
                    // the framing the preview shows.
                    int rotation = display.getRotation();
                    Preview.Builder previewBuilder = new Preview.Builder();
                    previewBuilder.setTargetAspectRatio(aspectRatio);
                    previewBuilder.setTargetRotation(rotation);
                    // Aspect ratio and target resolution must not both be set; build() rejects that
                    // combination.
                    Preview preview = previewBuilder.build();
                    Intrinsics.checkNotNullExpressionValue(preview, "Preview.Builder()\n      …\n                .build()");
                    ImageAnalysis.Builder analysisBuilder = new ImageAnalysis.Builder();
                    analysisBuilder.setTargetAspectRatio(aspectRatio);
                    analysisBuilder.setTargetRotation(rotation);
                    // Frames that arrive while the analyzer is still busy are dropped and only the
                    // newest one waits, so slow text recognition never builds a queue of frames.
                    analysisBuilder.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);
                    ImageAnalysis imageAnalysis = analysisBuilder.build();
                    ExecutorService executorService = this.fragment.cameraExecutor;
                    if (executorService != null) {
                        Context context = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        Lifecycle lifecycle = this.fragment.getLifecycle();
                        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                        // The analyzer writes into these two view model values; the observers
                        // registered below push them to the UI.
                        DebouncedLiveData<String> debouncedInput = this.fragment.getViewModel().debouncedInput;
                        MutableLiveData<Pair<Integer, Integer>> overlaySize = this.fragment.getViewModel().overlaySize;
                        TextAnalyzer analyzer = new TextAnalyzer(context, lifecycle, debouncedInput, overlaySize);
                        // Installs the analyzer on the image analysis use case
                        // The first analyzer to be installed starts frame delivery;
                        // later ones only replace it.
                        imageAnalysis.setAnalyzer(executorService, analyzer);
                        this.fragment.imageAnalysis = imageAnalysis;
                        // Observers are tied to the view lifecycle owner, so they stop when the
                        // fragment's view is destroyed rather than when the fragment is.
                        this.fragment.getViewModel().debouncedInput.observe(this.fragment.getViewLifecycleOwner(), new SourceTextObserver<>(this.fragment));
                        this.fragment.getViewModel().overlaySize.observe(this.fragment.getViewLifecycleOwner(), new OverlayObserver<>(this.fragment));
                        // Lens facing 1 selects the back camera, as the check message below
                        // records.
                        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(1).build();
                        Intrinsics.checkNotNullExpressionValue(cameraSelector, "CameraSelector.Builder()…LENS_FACING_BACK).build()");
                        try {
                            // Releases whatever an earlier run bound, so a repeated run replaces
                            // the earlier use cases instead of adding to them.
                            cameraProvider.unbindAll();
                            // Binding to the fragment makes the camera start and stop with the
                            // fragment's lifecycle.
                            this.fragment.camera = cameraProvider.bindToLifecycle(this.fragment, cameraSelector, preview, this.fragment.imageAnalysis);
                            PreviewView viewFinder = this.fragment.viewFinder;
                            if (viewFinder != null) {
                                viewFinder.removeAllViews();
                                // Preview frames start reaching the view finder only once its
                                // surface provider is attached here, after binding.
                                preview.setSurfaceProvider(viewFinder.getSurfaceProvider());
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("viewFinder");
                            throw null;
                        } catch (IllegalStateException e) {
                            Log.e("CameraSetupTask", "Use case binding failed", e);
                            return;
                        }
                    } else {
                        // Thrown before any use case is bound, so nothing is left half set up when
                        // the executor is missing.
                        Intrinsics.throwUninitializedPropertyAccessException("cameraExecutor");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewFinder");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewFinder");
                throw null;
            }
        } catch (Throwable thrown) {
            // The helper is declared to return RuntimeException so that this throw satisfies flow
            // analysis; the helper itself always throws.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through without being
        // declared.
        throw (T) thrown;
    }
}
