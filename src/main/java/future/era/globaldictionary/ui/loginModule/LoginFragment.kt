/*
 * Login screen fragment: it binds its layout, logs a first-open analytics event naming the host
 * activity, and acts as the layout's navigation callback. When onNavigate is called, it moves to
 * the interstitial screen and passes along a tag for the source screen.
 */
package future.era.globaldictionary.ui.loginModule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseFragment
import app.ui.binding.LoginBaseBinding
import app.viewmodel.settings.NavigationCallback
import app.viewmodel.settings.SettingsViewModel
import future.era.globaldictionary.GlobalDictionaryApplication
import future.era.globaldictionary.R

class LoginFragment : BaseFragment<LoginBaseBinding, SettingsViewModel>(), NavigationCallback {
    override fun getLayoutId(): Int = R.layout.fragment_login
    private val viewModel: SettingsViewModel by viewModels()
    private var loginBinding: LoginBaseBinding? = null
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        loginBinding = binding
        // Hands this fragment to the binding as its NavigationCallback, so actions wired through
        // the layout reach onNavigate.
        loginBinding!!.actions = this
        val firebaseAnalytics =
            (requireActivity().application as GlobalDictionaryApplication).firebaseAnalytics
        val bundle = Bundle()
        bundle.putString("begin", requireActivity().localClassName)
        firebaseAnalytics.logEvent("first_open_login_frag", bundle)
    }
    override fun onNavigate() {
        NavHostFragment.findNavController(this).navigate(
            R.id.action_loginFragment_to_interstitialFragment,
            Bundle().apply {
                putString("from", "login")
            }
        )
    }
    override fun onDestroyCleanup() {

    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
