package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;

import future.era.globaldictionary.R;

import app.nativeads.TranslateModelCallbacks;

/**
 * Binding of fragment_trans_model: the toolbar, the model list and the two ad containers.
 */
public class TransModelBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; slots 1 to 4 come from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mToolbar, 1);
        sViewsWithIds.put(R.id.tranModelSelector, 2);
        sViewsWithIds.put(R.id.adContainer, 3);
        sViewsWithIds.put(R.id.native_ad_container, 4);
    }

    public final ConstraintLayout rootLayout;
    public final CommonToolbarBinding mToolbar;
    public final RecyclerView tranModelSelector;
    public final FrameLayout adContainer;
    public final NativeAdLayout nativeAdContainer;
    /**
     * Set through setCallback; the adapter, not the layout, calls it.
     */
    public TranslateModelCallbacks callback;
    public long mDirtyFlags = -1L;

    public TransModelBinding(DataBindingComponent _bindingComponent, View root) {
        // 5 slots: the root in slot 0 plus the four mapped views.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 5, null, sViewsWithIds));
    }

    // receives the views mapped once by the public constructor
    private TransModelBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange is never given one to handle.
        super(_bindingComponent, root, 0);
        // The included toolbar is a data binding layout of its own.
        this.mToolbar = new CommonToolbarBinding(_bindingComponent, (View) bindings[1]);
        this.tranModelSelector = (RecyclerView) bindings[2];
        // AdmobNativeAdListener empties this and adds its ad view.
        this.adContainer = (FrameLayout) bindings[3];
        // FacebookNativeAdListener adds its ad view here and passes it to AdOptionsView.
        this.nativeAdContainer = (NativeAdLayout) bindings[4];

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The binding is found again from the root through this tag.
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Bit value 2 marks everything pending until executeBindings clears it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public void setCallback(TranslateModelCallbacks callback) {
        // Only stores the callback; nothing in the layout reads it.
        this.callback = callback;
    }

    @Override
    protected void executeBindings() {
        // There are no listeners or values to apply; pending bits are just cleared.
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
            // Sets the same pending bit as the constructor, so a rebind runs again.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The callback is set directly through setCallback.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
