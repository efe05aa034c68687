/*
 * Concrete login binding that makes a tap on its TextView call NavigationCallback.onNavigate. The
 * constructor maps four slots, passes them to LoginBaseBinding and creates one ViewClickListener
 * with id 1. It then sets dirty bit 2 and requests a rebind, and executeBindings attaches the
 * listener to the text view. Clicks read actions when they happen, so setActions may come before
 * or after binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import future.era.globaldictionary.R;

import app.dictionary.core.callback.click.ViewClickListener;
import app.viewmodel.settings.NavigationCallback;

public class LoginBinding extends LoginBaseBinding implements ViewClickListener.ViewClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentLogin, 2);
        sViewsWithIds.put(R.id.consBot, 3);
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener loginClickListener;
    public long mDirtyFlags = -1L;

    public LoginBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4, null, sViewsWithIds));
    }

    // receives the views mapped once by the public constructor
    private LoginBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the clickable TextView and slot 0 the root; slots 2 and 3 come from
        // sViewsWithIds and are passed only to the base class.
        super(_bindingComponent, root, 0, (TextView) bindings[1], (ConstraintLayout) bindings[3], (FragmentContainerView) bindings[2]);

        this.textView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // A single listener with id 1; onClick ignores the id, since this layout has one clickable
        // view.
        this.loginClickListener = new ViewClickListener(this, 1);

        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setActions(NavigationCallback callback) {
        this.actions = callback;
        synchronized (this) {
            // Bit 1 marks actions as changed; executeBindings does nothing for it alone, because
            // the click path reads actions directly.
            this.mDirtyFlags |= 1L;
        }

        // 3 is the variable id that setVariable maps to setActions.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _id, View view) {
        final boolean flag;
        // Read once into a local, so a concurrent setActions cannot change the callback between
        // the null check and the call; with no callback set, the tap is ignored.
        final NavigationCallback callback = this.actions;
        flag = callback != null;

        if (flag)// navigate if set
            callback.onNavigate();
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Flags are copied and cleared under the lock, then acted on outside it. Only bit 2
        // attaches the listener, so flags 2 or 3 attach it and flags 1 do nothing.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // set listener
        if((dirtyFlags & 2L) != 0)
            this.textView.setOnClickListener(this.loginClickListener);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to bit 2 so the next executeBindings re-attaches the listener.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The id is the one the setter notifies with.
        if (variableId == 3) {
            // The cast is unchecked, so a value that is not a NavigationCallback throws
            // ClassCastException; other ids return false.
            setActions((NavigationCallback) variable);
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
