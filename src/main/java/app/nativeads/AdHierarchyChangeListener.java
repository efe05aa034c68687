package app.nativeads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import j.o.b.Intrinsics;

public final class AdHierarchyChangeListener implements ViewGroup.OnHierarchyChangeListener {
    @Override
    public void onChildViewAdded(View parent, View child) {
        Intrinsics.e(parent, "parent");
        Intrinsics.e(child, "child");
        // Image children of the ad view get adjustViewBounds, so they keep their drawable's aspect
        // ratio.
        if (child instanceof ImageView) {
            ((ImageView) child).setAdjustViewBounds(true);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        Intrinsics.e(parent, "parent");
        Intrinsics.e(child, "child");
    }
}
