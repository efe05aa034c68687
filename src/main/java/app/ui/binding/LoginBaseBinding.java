/*
 * Abstract data-binding base for the login layout. Of the views passed in it keeps only the
 * TextView, dropping the constraint layout and the fragment container. It also holds the
 * NavigationCallback that subclasses set through setActions.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.viewmodel.settings.NavigationCallback;

public abstract class LoginBaseBinding extends ViewDataBinding {

    public final TextView textView;

    public NavigationCallback actions;

    public LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView, ConstraintLayout constraintLayout, FragmentContainerView fragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setActions(NavigationCallback callback);
}
