/*
 * Concrete onboarding binding with no bound expressions or click listeners. The constructor maps
 * three slots (root, pager and tabs), passes the pager and tabs to OnBoardingBaseBinding and
 * registers itself on the root. It then sets dirty bit 2 and requests a rebind, and
 * executeBindings only clears that bit. setActions stores the CallbackMarker without marking
 * anything dirty, because no view in this binding reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import future.era.globaldictionary.R;

import app.onboarding.CallbackMarker;

public class OnBoardingBinding extends OnBoardingBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerOnBoard, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public OnBoardingBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 3, null, sViewsWithIds));
    }

    // receives the views mapped once by the public constructor
    private OnBoardingBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Slot 2 (tab_layout) is passed before slot 1 (viewPagerOnBoard) to match the base
        // constructor's tab-then-pager parameters.
        super(_bindingComponent, root, 0, (TabLayout) bindings[2], (ViewPager2) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be retrieved later from the root view's R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit 2 is the only flag used; it keeps hasPendingBindings true until executeBindings
            // clears it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void setActions(CallbackMarker callbackMarker) {
        // No notifyPropertyChanged or requestRebind follows, so observers are not told of the
        // change.
        this.actions = callbackMarker;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in the views needs updating, so a pass only resets the flags.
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
    public void invalidateAll() {
        synchronized (this) {
            // Marks work pending again and schedules a pass that, here, only clears it.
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
