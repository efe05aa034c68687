/*
 * Hosts the three-page onboarding flow: it fills a ViewPager2 with three page fragments, links a
 * tab indicator to it and logs a first-open analytics event. The adapter gets the child fragment
 * manager and this fragment's lifecycle, so the pages live inside this fragment. The binding also
 * gets the fragment as its CallbackMarker.
 */
package future.era.globaldictionary.ui.onboardModule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.adapter.SectionPagerAdapter
import app.base.BaseFragment
import app.ui.binding.OnBoardingBaseBinding
import app.onboarding.CallbackMarker
import app.onboarding.HomeViewModel
import app.onboarding.OnboardOneFragment
import app.onboarding.OnboardThreeFragment
import app.onboarding.OnboardTwoFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import future.era.globaldictionary.GlobalDictionaryApplication
import future.era.globaldictionary.R

class OnBoardMainFragment : BaseFragment<OnBoardingBaseBinding, HomeViewModel>(),
    CallbackMarker {
    override fun getLayoutId(): Int = R.layout.fragment_onboarding_main
    private val viewModel: HomeViewModel by viewModels()
    private var onBoardMainBinding: OnBoardingBaseBinding? = null
    /**
     * Sets no text or icon on any tab; the mediator still creates one tab per page.
     */
    object NoOpTabConfigurator : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        }
    }
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        onBoardMainBinding = binding
        onBoardMainBinding!!.actions = this
        // List order is page order: position 0 is OnboardOneFragment, then Two, then Three.
        val fragmentList = arrayListOf<Fragment>(
            OnboardOneFragment(), OnboardTwoFragment(), OnboardThreeFragment()
        )
        onBoardMainBinding!!.viewPagerOnBoard.adapter = SectionPagerAdapter(
            fragmentList,
            childFragmentManager, lifecycle)
        // attach() builds the tabs from the adapter, one per page (three here), and keeps the
        // selected tab and pager position in step, so the adapter must be set first.
        TabLayoutMediator(onBoardMainBinding!!.tabLayout, onBoardMainBinding!!.viewPagerOnBoard,
            NoOpTabConfigurator
        ).attach()

        val firebaseAnalytics =
            (requireActivity().application as GlobalDictionaryApplication).firebaseAnalytics
        val bundle = Bundle()
        bundle.putString("begin", requireActivity().localClassName)
        firebaseAnalytics.logEvent("first_open_onboard_main", bundle)
    }
    override fun onDestroyCleanup() {

    }
    override fun onDestroy() {
        super.onDestroy()
    }
}
