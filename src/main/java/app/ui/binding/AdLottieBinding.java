/*
 * Data-binding class for a layout holding a Lottie animation, an included native ad, an ad
 * container and a text view. The public constructor maps the view tree once into a six-slot array,
 * hands the views to InterstitialBinding and registers itself on the root. The layout binds no
 * expressions, so the dirty flag only records whether a pass is pending: the constructor and
 * invalidateAll set it, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.NativeAdLayout;

import future.era.globaldictionary.R;

import ads.interstitial.InterstitialListener;

public class AdLottieBinding extends InterstitialBinding {

    /**
     * Maps view ids to fixed slots of the array that mapBindings fills; slots 0 and 1 are not
     * listed and hold the root and the ad container.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_native_top, 2);
        sViewsWithIds.put(R.id.native_ad_container, 3);
        sViewsWithIds.put(R.id.adLot, 4);
        sViewsWithIds.put(R.id.txtAd, 5);
    }

    /**
     * Bit set of pending work; it starts at -1 (all bits) until the constructor replaces it with
     * 2.
     */
    public long mDirtyFlags = -1L;

    public AdLottieBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 6, null, sViewsWithIds));
    }

    // receives the views mapped once by the public constructor
    private AdLottieBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Slot 2 is an included layout, so it is wrapped by NativeAdBinding.bind, which throws if
        // any required ad view is missing; a null slot passes null instead.
        super(_bindingComponent, root, 0, (LottieAnimationView) bindings[4], (bindings[2] != null ? NativeAdBinding.bind((View) bindings[2]) : null), (FrameLayout) bindings[1], (ConstraintLayout) bindings[0], (NativeAdLayout) bindings[3], (TextView) bindings[5]);

        // The container and root, the two views not mapped by id, have their tags cleared once
        // mapping is done.
        this.adContainer.setTag(null);
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 is the only flag this class uses; it keeps hasPendingBindings true until
            // executeBindings runs, and it is written under the same lock that readers take.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a pass only resets the flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void setActions(InterstitialListener actions) {
        // Stores the listener without touching the dirty flags or requesting a rebind, since
        // executeBindings binds nothing to it.
        this.actions = actions;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
