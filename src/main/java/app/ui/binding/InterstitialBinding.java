package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.NativeAdLayout;

import ads.interstitial.InterstitialListener;

/**
 * Interstitial ad binding that keeps the ad container, root and native ad view; actions is set
 * through setActions.
 */
public abstract class InterstitialBinding extends ViewDataBinding {

    public InterstitialListener actions;

    public final FrameLayout adContainer;

    public final ConstraintLayout rootLayout;

    public final NativeAdLayout nativeAdContainer;

    public InterstitialBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, NativeAdBinding adBinding, FrameLayout adContainer, ConstraintLayout rootLayout, NativeAdLayout nativeAdContainer, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.rootLayout = rootLayout;
        this.nativeAdContainer = nativeAdContainer;
    }

    public abstract void setActions(InterstitialListener listener);
}
