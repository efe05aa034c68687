/*
 * Abstract data-binding base for the home screen. The constructor receives every mapped view and
 * keeps the ad container, the four cards, the root layout and the native ad layout as final
 * fields. The viewModel field holds the AdsLoadCallbacks that a subclass routes card clicks to,
 * and subclasses implement setViewModel to store it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.NativeAdLayout;

import ads.home.AdsLoadCallbacks;

public abstract class HomeBinding extends ViewDataBinding {

    public final FrameLayout adContainer;

    public final CardView cardMain;

    public final CardView cardPrimary;

    public final CardView cardSecondary;

    public final CardView cardTertiary;

    public final ConstraintLayout homeRoot;

    public final NativeAdLayout nativeAdContainer;

    public AdsLoadCallbacks viewModel;

    /**
     * The rootLayout argument is stored as homeRoot; topAd, consMP, consMain and consSec are
     * accepted but not kept.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, NativeAdBinding topAd, FrameLayout container, CardView cardMain, CardView cardPrimary, CardView cardSecondary, CardView cardTertiary, ConstraintLayout consMP, ConstraintLayout consMain, ConstraintLayout consSec, ConstraintLayout rootLayout, NativeAdLayout nativeAdLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = container;
        this.cardMain = cardMain;
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.cardTertiary = cardTertiary;
        this.homeRoot = rootLayout;
        this.nativeAdContainer = nativeAdLayout;
    }

    public abstract void setViewModel(AdsLoadCallbacks viewModel);
}
