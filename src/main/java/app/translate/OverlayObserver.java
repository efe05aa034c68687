/*
 * Observer for the view model's overlay size pair: on each change it redraws the fragment's
 * overlay surface through SpecialFragment.drawOverlay, passing the pair's two values as ints.
 */
package app.translate;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.lifecycle.Observer;

import future.era.globaldictionary.R;
import future.era.globaldictionary.ui.specialModule.SpecialFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayObserver<T> implements Observer {
    public final SpecialFragment fragment;

    public OverlayObserver(SpecialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // Both elements are read as Number and converted with intValue, so any numeric element
        // type works; a null pair or a null element throws.
        Pair overlaySize = (Pair) value;
        SpecialFragment specialFragment = this.fragment;
        SurfaceView surfaceView = (SurfaceView) specialFragment.findCachedViewById(R.id.overlay);
        // Throws if no overlay view is found in the fragment's current view.
        Intrinsics.checkNotNullExpressionValue(surfaceView, "overlay");
        SurfaceHolder holder = surfaceView.getHolder();
        Intrinsics.checkNotNullExpressionValue(holder, "overlay.holder");
        SpecialFragment.drawOverlay(specialFragment, holder, ((Number) overlaySize.getFirst()).intValue(),
                ((Number) overlaySize.getSecond()).intValue());
    }
}
