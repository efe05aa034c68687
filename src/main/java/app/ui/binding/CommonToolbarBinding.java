/*
 * Data binding for the common toolbar layout, which declares no variables. The constructor maps
 * the layout's views into fields once. The dirty flag only records whether a rebind is pending,
 * because executeBindings sets nothing on the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import future.era.globaldictionary.R;

/**
 * Binding of layout_common_toolbar: the back icon (ivBack) and the title.
 */
public class CommonToolbarBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; a view with no entry is not
     * captured.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; slots 1 to 3 come from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivToolbarBack, 1);
        sViewsWithIds.put(R.id.toolRel, 2);
        sViewsWithIds.put(R.id.tvToolbarTitle, 3);
    }

    public final ConstraintLayout rootLayout;
    public final ImageView ivBack;
    public final ConstraintLayout toolRel;
    public final TextView tvToolbarTitle;
    /**
     * Starts with all bits set (-1). 2 marks a pending full rebind, and 0 means nothing is
     * pending.
     */
    public long mDirtyFlags = -1L;

    public CommonToolbarBinding(DataBindingComponent _bindingComponent, View root) {
        // 4 is the slot count: the root plus the three ids in sViewsWithIds.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4, null, sViewsWithIds));
    }

    // receives the views mapped once by the public constructor
    private CommonToolbarBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which matches onFieldChange ignoring every
        // change.
        super(_bindingComponent, root, 0);
        this.ivBack = (ImageView) bindings[1];
        this.toolRel = (ConstraintLayout) bindings[2];
        this.tvToolbarTitle = (TextView) bindings[3];

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it later.
        root.setTag(R.id.dataBinding, this);

        // Marks a rebind as pending, so hasPendingBindings reports true until executeBindings
        // runs.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Schedules executeBindings, which here only clears the flag.
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Every read and write of mDirtyFlags holds this same lock, so a concurrent invalidateAll
        // cannot be lost half way.
        synchronized (this) {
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
            // Resets to the pending value; the requestRebind that follows clears it again through
            // executeBindings.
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
