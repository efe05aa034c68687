package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base of the data-bound screens: inflates getLayoutId() through DataBindingUtil into [binding],
 * then hands the view to initViews.
 */
abstract class BaseFragment<B : ViewDataBinding?, VM> : Fragment() {

    /**
     * Public, because the ad listeners fill the screen's ad containers through it.
     */
    var binding: B? = null

    abstract fun getLayoutId(): Int

    protected abstract fun initViews(view: View, savedInstanceState: Bundle?)

    protected abstract fun onDestroyCleanup()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        // Unchecked: B must be the binding generated for getLayoutId(). Otherwise the cast fails
        // only later, where binding is used as B.
        @Suppress("UNCHECKED_CAST")
        binding = dataBinding as B
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs once the view is gone. binding is not cleared here.
        onDestroyCleanup()
    }
}
