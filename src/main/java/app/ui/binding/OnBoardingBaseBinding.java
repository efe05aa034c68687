/*
 * Abstract data-binding base for the onboarding screen. It keeps the tab layout and the ViewPager2
 * page view, and holds a CallbackMarker that subclasses set through setActions.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.onboarding.CallbackMarker;

public abstract class OnBoardingBaseBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final ViewPager2 viewPagerOnBoard;

    public CallbackMarker actions;

    public OnBoardingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tab, ViewPager2 viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tab;
        this.viewPagerOnBoard = viewPager2;
    }

    public abstract void setActions(CallbackMarker callbackMarker);
}
