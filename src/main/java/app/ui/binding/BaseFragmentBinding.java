/*
 * Abstract data-binding base for a fragment-container layout; it forwards to ViewDataBinding and
 * does not keep the FragmentContainerView it receives.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class BaseFragmentBinding extends ViewDataBinding {

    public BaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragment) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
