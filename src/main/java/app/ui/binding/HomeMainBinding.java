/*
 * Concrete home-screen binding that turns clicks on four cards into AdsLoadCallbacks calls.
 * Construction maps the view tree into eleven slots, hands them to HomeBinding, creates one
 * ViewClickListener per card with ids 1 to 4, sets dirty bit 2 and requests a rebind;
 * executeBindings then attaches those listeners. Each click comes back through onClick with its id
 * and goes to whatever viewModel is set at that moment, so setViewModel can be called before or
 * after binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

import future.era.globaldictionary.R;

import app.dictionary.core.callback.click.ViewClickListener;
import ads.home.AdsLoadCallbacks;

public class HomeMainBinding extends HomeBinding implements ViewClickListener.ViewClickHandler {

    /**
     * Ids mapped to slots 6 to 10; slots 0 to 5 hold the root, the ad container and the four
     * cards, which are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_native_top, 6);
        sViewsWithIds.put(R.id.native_ad_container, 7);
        sViewsWithIds.put(R.id.consHomeMP, 8);
        sViewsWithIds.put(R.id.consHomeMain, 9);
        sViewsWithIds.put(R.id.consHomeSec, 10);
    }

    /**
     * One listener per card, each carrying the id that onClick switches on: 1 for main, 2 for
     * primary, 3 for secondary and 4 for tertiary, as wired in executeBindings.
     */
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener1;
    public long mDirtyFlags = -1L;

    public HomeMainBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 11, null, sViewsWithIds));
    }

    // receives the views mapped once by the public constructor
    private HomeMainBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Slot 6 is an included ad layout, wrapped through NativeAdBinding.bind, which throws on a
        // missing ad view; slots 8 to 10 are passed only to be dropped by the base class.
        super(_bindingComponent, root, 0, (bindings[6] != null ? NativeAdBinding.bind((View) bindings[6]) : null), (FrameLayout) bindings[1], (CardView) bindings[2], (CardView) bindings[3], (CardView) bindings[4], (CardView) bindings[5], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[0], (NativeAdLayout) bindings[7]);

        this.adContainer.setTag(null);
        this.cardMain.setTag(null);
        this.cardPrimary.setTag(null);
        this.cardSecondary.setTag(null);
        this.cardTertiary.setTag(null);
        this.homeRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // These are created after super() because each takes this as its handler, and they are
        // attached later in executeBindings.
        this.clickListener4 = new ViewClickListener(this, 4);
        this.clickListener2 = new ViewClickListener(this, 2);
        this.clickListener3 = new ViewClickListener(this, 3);
        this.clickListener1 = new ViewClickListener(this, 1);

        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void onClick(int tagId, View view) {

        final boolean flag;
        // Dispatch by listener id: 1 calls onLoadFailed, 2 onRetry, 3 onLoadFinished and 4
        // onLoadStarted, while any other id does nothing. For example, a tap on cardMain arrives
        // with id 1 and reaches onLoadFailed.
        if (tagId != 1) {
            if (tagId != 2) {
                if (tagId != 3) {
                    if (tagId == 4) {

                        final AdsLoadCallbacks model;
                        // The model is read once into a local and null-checked, so a click before
                        // setViewModel, or after it is set to null, is ignored.
                        model = this.viewModel;
                        flag = model != null;
                        if (flag)
                            model.onLoadStarted();
                    }
                } else {

                    final AdsLoadCallbacks model;
                    model = this.viewModel;
                    flag = model != null;
                    if (flag)
                        model.onLoadFinished();
                }
            } else {

                final AdsLoadCallbacks model;
                model = this.viewModel;
                flag = model != null;
                if (flag)
                    model.onRetry();
            }
        } else {

            final AdsLoadCallbacks model;
            model = this.viewModel;
            flag = model != null;
            if (flag)
                model.onLoadFailed();
        }
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Takes and clears the flags in one locked step, so a flag set by another thread during
        // the view updates below is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 2, set at construction and by invalidateAll, attaches the listeners. Bit 1 from
        // setViewModel triggers nothing on its own, because clicks read viewModel at tap time. For
        // example, flags 3 attach the listeners and flags 1 change nothing.
        if ((dirtyFlags & 2L) != 0) {
            this.cardMain.setOnClickListener(this.clickListener1);
            this.cardPrimary.setOnClickListener(this.clickListener2);
            this.cardSecondary.setOnClickListener(this.clickListener3);
            this.cardTertiary.setOnClickListener(this.clickListener4);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(AdsLoadCallbacks model) {
        this.viewModel = model;
        synchronized (this) {
            // Marks the model as changed before notifyPropertyChanged(2) and requestRebind() are called.
            this.mDirtyFlags |= 1L;
        }

        // 2 is the variable id that setVariable maps to setViewModel; notifying it tells property
        // observers the variable changed.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to bit 2 only, so the next executeBindings re-attaches the card listeners; a
            // pending bit 1 is dropped, and it drives no view update anyway.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The id is the one the setter notifies with.
        if (variableId == 2) {
            // A value that is not an AdsLoadCallbacks throws ClassCastException here; any other id
            // returns false, so the caller knows the variable was not handled.
            setViewModel((AdsLoadCallbacks) variable);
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
