package app.translate;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

import app.core.dictionary.ui.special.analysis.TextAnalyzer;
import app.core.dictionary.util.DebouncedLiveData;

import f.e.b.a2.b1;
import f.e.b.a2.e1;
import f.e.b.a2.f0;
import f.e.b.a2.k0;
import f.e.b.a2.o0;
import f.e.b.a2.q0;
import f.e.b.a2.u0;
import f.e.b.a2.v;
import f.e.b.f1;
import f.e.b.p1;
import f.e.b.x0;
import f.s.m_2;
import f.s.s;

import future.era.globaldictionary.ui.specialModule.SpecialFragment;

import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;

/**
 * Binds preview and text analysis to the fragment's lifecycle once the camera provider future
 * completes.
 */
public final class CameraSetupTask implements Runnable {
    public final SpecialFragment fragment;
    public final g.d.c.a.a.a cameraFuture;

    public CameraSetupTask(SpecialFragment fragment, g.d.c.a.a.a cameraProviderFuture) {
        this.fragment = fragment;
        this.cameraFuture = cameraProviderFuture;
    }

    @Override
    public final void run() {
        try {
            // Blocks until the future resolves, so this must run as its completion callback, not
            // on a path that would wait forever.
            this.fragment.cameraProvider = (f.e.c.b) this.cameraFuture.get();
            SpecialFragment fragment = this.fragment;
            f.e.c.b cameraProvider = fragment.cameraProvider;
            if (cameraProvider == null) {
                throw new IllegalStateException("Camera initialization failed.");
            }
            DisplayMetrics metrics = new DisplayMetrics();
            FrameLayout frameLayout = fragment.viewFinder;
            if (frameLayout != null) {
                frameLayout.getDisplay().getRealMetrics(metrics);
                int width = metrics.widthPixels;
                int height = metrics.heightPixels;
                // Picks 4:3 (0) or 16:9 (1), whichever is closer to the screen's ratio on a log scale
                double rawAspectRatio = Math.log(((double) Math.max(width, height)) / ((double) Math.min(width, height)));
                double abs = Math.abs(rawAspectRatio - Math.log(1.3333333333333333d));
                double abs2 = Math.abs(rawAspectRatio - Math.log(1.7777777777777777d));
                int aspectRatio = abs <= abs2 ? 0 : 1;
                FrameLayout frameLayout2 = this.fragment.viewFinder;
                if (frameLayout2 != null) {
                    Display display = frameLayout2.getDisplay();
                    j.o.b.g_2.d(display, "viewFinder.display");
                    int rotation = display.getRotation();
                    b1 previewConfig = b1.z();
                    p1.c_2 previewBuilder = new p1.c_2(previewConfig);
                    previewConfig.B(q0.e, f0.c_2.OPTIONAL, Integer.valueOf(aspectRatio));
                    previewBuilder.a.B(q0.f_4, f0.c_2.OPTIONAL, Integer.valueOf(rotation));
                    // Aspect ratio and target resolution must not both be set; the else branches
                    // reject that combination.
                    if (previewBuilder.a.d(q0.e, null) == null || previewBuilder.a.d(q0.g, null) == null) {
                        if (previewBuilder.a.d(e1.w, null) != null) {
                            previewBuilder.a.B(o0.a, f0.c_2.OPTIONAL, 35);
                        } else {
                            previewBuilder.a.B(o0.a, f0.c_2.OPTIONAL, 34);
                        }
                        p1 build = new p1(previewBuilder.b());
                        j.o.b.g_2.d(build, "Preview.Builder()\n      …\n                .build()");
                        b1 analysisConfig = b1.z();
                        f.e.b.e1.c_2 analysisBuilder = new f.e.b.e1.c_2(analysisConfig);
                        analysisConfig.B(q0.e, f0.c_2.OPTIONAL, Integer.valueOf(aspectRatio));
                        analysisBuilder.a.B(q0.f_4, f0.c_2.OPTIONAL, Integer.valueOf(rotation));
                        // 0 selects the keep-only-latest backpressure strategy, so the analyzer
                        // skips frames while busy.
                        analysisBuilder.a.B(k0.v, f0.c_2.OPTIONAL, 0);
                        if (analysisBuilder.a.d(q0.e, null) == null || analysisBuilder.a.d(q0.g, null) == null) {
                            f.e.b.e1 build2 = new f.e.b.e1(analysisBuilder.b());
                            ExecutorService executorService = this.fragment.cameraExecutor;
                            if (executorService != null) {
                                Context requireContext = this.fragment.t0();
                                j.o.b.g_2.d(requireContext, "requireContext()");
                                m_2 lifecycle = this.fragment.R;
                                j.o.b.g_2.d(lifecycle, "lifecycle");
                                DebouncedLiveData<String> debouncedInput = this.fragment.getViewModel().debouncedInput;
                                s<j.e_2<Integer, Integer>> overlaySize = this.fragment.getViewModel().overlaySize;
                                TextAnalyzer analyzer = new TextAnalyzer(requireContext, lifecycle, debouncedInput, overlaySize);
                                // Installs the analyzer on the image analysis use case
                                synchronized (build2.j) {
                                    build2.i.d();
                                    f1 analyzerHolder = build2.i;
                                    f.e.b.m_2 analyzerWrapper = new f.e.b.m_2(build2, analyzer);
                                    synchronized (analyzerHolder.d) {
                                        analyzerHolder.a_4 = analyzerWrapper;
                                        analyzerHolder.c = executorService;
                                    }
                                    // The first analyzer to be installed starts frame delivery;
                                    // later ones only replace it.
                                    if (build2.k == null) {
                                        build2.j();
                                    }
                                    build2.k = analyzer;
                                }
                                this.fragment.imageAnalysis = build2;
                                // Observers are tied to the view lifecycle, so they stop when the
                                // fragment's view is destroyed.
                                this.fragment.getViewModel().debouncedInput.e(this.fragment.G(), new SourceTextObserver<>(this.fragment));
                                this.fragment.getViewModel().overlaySize.e(this.fragment.G(), new OverlayObserver<>(this.fragment));
                                LinkedHashSet<v> linkedHashSet = new LinkedHashSet<>();
                                // Lens facing 1 selects the back camera.
                                linkedHashSet.add(new u0(1));
                                x0 build3 = new x0(linkedHashSet);
                                j.o.b.g_2.d(build3, "CameraSelector.Builder()…LENS_FACING_BACK).build()");
                                try {
                                    // Unbinds everything before binding, so repeated setup does
                                    // not stack use cases.
                                    cameraProvider.b();
                                    this.fragment.camera = cameraProvider.a(this.fragment, build3, build, this.fragment.imageAnalysis);
                                    PreviewView viewFinder = this.fragment.viewFinder;
                                    if (viewFinder != null) {
                                        f.b.a.c();
                                        viewFinder.removeAllViews();
                                        build.v(new f.e.d.d_2(viewFinder));
                                        return;
                                    }
                                    j.o.b.g_2.j("viewFinder");
                                    throw null;
                                } catch (IllegalStateException unused) {
                                    return;
                                }
                            } else {
                                j.o.b.g_2.j("cameraExecutor");
                                throw null;
                            }
                        } else {
                            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
                        }
                    } else {
                        throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
                    }
                } else {
                    j.o.b.g_2.j("viewFinder");
                    throw null;
                }
            } else {
                j.o.b.g_2.j("viewFinder");
                throw null;
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, propagates unchanged to the executor that ran this
            // task.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without wrapping it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
