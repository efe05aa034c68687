/*
 * Data binding for the splash layout. It hands the bottom text, the over text, the Lottie
 * animation and the root to DetailBaseBinding, and keeps the SplashListener passed to setDetails.
 * Nothing is bound to the views, so the dirty flag only records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import future.era.globaldictionary.R;

import app.ui.splash.SplashListener;

/**
 * Gets its view fields from DetailBaseBinding and adds only the dirty-flag bookkeeping.
 */
public class SplashBinding extends DetailBaseBinding {

    /**
     * View id to slot table for mapBindings; slot 0 is never listed because it is the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; slots 1 to 3 come from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splashBottom, 1);
        sViewsWithIds.put(R.id.overText, 2);
        sViewsWithIds.put(R.id.splashAnimation, 3);
    }

    /**
     * Starts at -1 (all bits set); the constructor and invalidateAll set 2, and executeBindings
     * sets 0.
     */
    public long mDirtyFlags = -1L;

    public SplashBinding(DataBindingComponent _bindingComponent, View root) {
        // 4 slots: the root plus the three ids in sViewsWithIds.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4, null, sViewsWithIds));
    }

    // receives the views mapped once by the public constructor
    private SplashBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // The mapped views go to the parent constructor in slot order: 1 and 2 as TextViews, 3 as
        // the animation, 0 as the root. A view of another type throws ClassCastException.
        super(_bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (LottieAnimationView) bindings[3], (ConstraintLayout) bindings[0]);

        this.rootLayout.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding return this instance for it.
        root.setTag(R.id.dataBinding, this);

        // Marks a rebind as pending until executeBindings clears it.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setDetails(SplashListener splashListener) {
        // Only stores the listener; the layout binds nothing to it.
        this.actions = splashListener;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending flag; there are no expressions to evaluate.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that guards every write to the flag.
            return mDirtyFlags != 0L;
        }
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
