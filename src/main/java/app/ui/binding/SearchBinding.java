/*
 * Concrete search binding that makes a tap on the search icon call ProgressCallback.onProgress.
 * The constructor maps nine slots, wraps the included toolbar through ToolbarBinding.bind, passes
 * the views to SearchBaseBinding and creates one ViewClickListener with id 1. It then sets dirty
 * bit 2 and requests a rebind, and executeBindings attaches the listener to the icon. The callback
 * is read at tap time, so setActions can come before or after binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import future.era.globaldictionary.R;

import app.dictionary.core.callback.click.ViewClickListener;
import app.viewmodel.language.ProgressCallback;

public class SearchBinding extends SearchBaseBinding implements ViewClickListener.ViewClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids for slots 2 to 8; slot 0 is the root and slot 1 the search icon, and neither is
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mToolbar, 2);
        sViewsWithIds.put(R.id.layoutSearch, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
        sViewsWithIds.put(R.id.searchNest, 5);
        sViewsWithIds.put(R.id.txtheading, 6);
        sViewsWithIds.put(R.id.cardPhonetic, 7);
        sViewsWithIds.put(R.id.recResult, 8);
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener searchClickListener;
    public long mDirtyFlags = -1L;

    public SearchBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 9, null, sViewsWithIds));
    }

    // receives the views mapped once by the public constructor
    private SearchBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the included toolbar; ToolbarBinding.bind throws if its back button, layout or
        // title is missing, and a null slot passes a null toolbar.
        super(_bindingComponent, root, 0, (ConstraintLayout) bindings[7], (EditText) bindings[4], (ImageView) bindings[1], (ConstraintLayout) bindings[3], (bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null), (RecyclerView) bindings[8], (NestedScrollView) bindings[5], (TextView) bindings[6]);

        // The icon and root, the two views not mapped by id, have their tags cleared once mapping
        // is done.
        this.searchIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // The id 1 comes back to onClick, which ignores it, since the icon is the only clickable
        // view.
        this.searchClickListener = new ViewClickListener(this, 1);

        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setActions(ProgressCallback actions) {
        this.actions = actions;
        synchronized (this) {
            // Bit 1 records the callback change; it leads to no view update in executeBindings.
            this.mDirtyFlags |= 1L;
        }
        // 5 is the variable id that setVariable maps back to setActions.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void onClick(int tagId, View view) {

        final boolean flag;
        final ProgressCallback callback;
        // Taken into a local once, so the null check and the call see the same callback; a tap
        // with no callback set does nothing.
        callback = this.actions;
        flag = callback != null;
        if (flag)// progress callbacks
            callback.onProgress();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Copies and clears the flags in one locked step. Only bit 2 re-attaches the listener, so
        // flags 3 attach it and flags 1 do nothing.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // listener set
        if ((dirtyFlags & 2L) != 0)
            this.searchIcon.setOnClickListener(this.searchClickListener);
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
            // Resets to bit 2 so the listener is set again on the next pass, dropping any pending
            // bit 1.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The id is the one the setter notifies with.
        if (variableId == 5) {
            // The cast is unchecked, so a value of another type throws ClassCastException; other
            // ids return false.
            setActions((ProgressCallback) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
