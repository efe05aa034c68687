/*
 * Abstract data-binding base for a splash-style layout. Subclasses pass in the mapped views, and
 * it keeps only splashBottom and rootLayout, dropping the overlay text and the animation view. The
 * actions field holds a SplashListener, and subclasses supply setDetails taking one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.splash.SplashListener;

public abstract class DetailBaseBinding extends ViewDataBinding {

    public SplashListener actions;

    public final TextView splashBottom;

    public final ConstraintLayout rootLayout;

    public DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView splashBottom, TextView overText, LottieAnimationView animationView, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashBottom = splashBottom;
        this.rootLayout = rootLayout;
    }

    public abstract void setDetails(SplashListener splashListener);
}
