/*
 * Drives the home screen: it loads one native ad from the platform named in shared preferences and
 * turns ad-load and dialog callbacks into navigation to the interstitial screen. onCreate reads
 * the platform setting and builds either the Facebook NativeAd or the AdLoader.Builder. initViews
 * reads the same setting and starts loading with whichever object was built, so both must see the
 * same stored value. The AdsLoadCallbacks methods open a share chooser, navigate with a distinct
 * "from" argument, or check downloads first and may show a confirmation dialog.
 */
package future.era.globaldictionary.ui.homeModule

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseFragment
import app.main.core.dialog.DialogClickListener
import app.main.core.dialog.DownloadDialogCancelListener
import app.main.core.dialog.DownloadDialogConfirmListener
import app.ui.binding.HomeBinding
import ads.home.AdLoadListener
import ads.home.AdsLoadCallbacks
import ads.home.AdsViewModel
import ads.home.HomeNativeAdListener
import ads.home.HomeUnifiedAdLoadedListener
import com.facebook.ads.NativeAd
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import future.era.globaldictionary.GlobalDictionaryApplication
import future.era.globaldictionary.R
import future.era.globaldictionary.data.room.DatabaseHelper

@Suppress("DEPRECATION")
class HomeFragment : BaseFragment<HomeBinding, AdsViewModel>(), AdsLoadCallbacks {

    /**
     * Built in onCreate only when the platform is "facebook"; initViews dereferences it with !!,
     * so it must already exist on that path.
     */
    var facebookNativeAd: NativeAd? = null
    /**
     * Initialized only on the non-Facebook branch of onCreate; reading it on the Facebook path
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var builder: AdLoader.Builder
    /**
     * Created lazily on first access and scoped to this fragment's ViewModelStore.
     */
    private val viewModel by viewModels<AdsViewModel>()
    /**
     * Assigned in onCreate and queried by onRetry for the count of downloaded words.
     */
    lateinit var appDataBase: DatabaseHelper
    var unifiedNativeAd: UnifiedNativeAd? = null
    /**
     * Set to true by onResume; nothing in this class sets it back to false.
     */
    var resumed: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Passes this fragment to the binding as its viewModel variable.
        binding!!.viewModel = this

        val sharedPreferences = requireContext().getSharedPreferences("CrimsonFairy.pref", Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        // A missing key defaults to "facebook", the same default onCreate uses, so both methods
        // pick the same branch for a fresh install.
        val adPlatform = sharedPreferences.getString("pref_key_ad_platform", "facebook")
        if (adPlatform.equals("facebook")) {
            // Set the listeners for events like loading and clicks.
            val nativeAdListener = HomeNativeAdListener(this)
            // Now that the the ad unit is configured, request the next ad
            facebookNativeAd!!.loadAd(facebookNativeAd!!.buildLoadAdConfig().withAdListener(nativeAdListener).build())
        } else {
            // Registers the unified native ad listener, starts videos muted, attaches a separate
            // AdLoadListener for load events, then sends one ad request.
            val homeUnifiedAdLoadedListener = HomeUnifiedAdLoadedListener(this)
            builder.forUnifiedNativeAd(homeUnifiedAdLoadedListener)
            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            builder.withNativeAdOptions(adOptions)
            val adLoader = builder.withAdListener(AdLoadListener()).build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val application = requireActivity().application as GlobalDictionaryApplication
        // The !! makes a null helper fail here with NullPointerException rather than later in
        // onRetry.
        appDataBase = DatabaseHelper.getInstance(requireContext())!!

        logFirebaseEvent("first_open_home", "begin", "home_fragment")

        val sharedPreferences = requireContext().getSharedPreferences("CrimsonFairy.pref", Context.MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        val adPlatform = sharedPreferences.getString("pref_key_ad_platform", "facebook")
        // Only one of facebookNativeAd or builder is set up, depending on this check.
        if (adPlatform.equals("facebook")) {
            // Instantiate NativeAd.
            facebookNativeAd = NativeAd(
                requireContext(),
                resources.getString(R.string.native_fb_02)
            )

        } else {
            builder =
                AdLoader.Builder(requireActivity(), resources.getString(R.string.native_06))
        }

        // Back finishes the whole activity instead of popping the navigation stack. Because the
        // callback is added with this fragment as lifecycle owner, it is active only while the
        // fragment is started and is removed when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // Detaches the ad from views that are being destroyed. The Facebook ad is kept for the next
        // view, which onCreate does not build again, and is dropped in onDestroy.
        facebookNativeAd?.unregisterView()
        unifiedNativeAd = null

    }

    /**
     * Builds a plain-text share Intent. Its subject is the app name and its text is the share
     * message followed by the store link, with trimIndent stripping the common indent and blank
     * first and last lines. Any exception, including a detached fragment or no chooser target, is
     * printed and swallowed.
     */
    override fun onLoadStarted() {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, requireActivity().resources.getString(R.string.app_name))
            val shareMessage = requireActivity().resources.getString(R.string.share_text_message)
            val sharePlayStoreLink = requireActivity().resources.getString(R.string.share_play_store)
            intent.putExtra(
                Intent.EXTRA_TEXT,
                (shareMessage + sharePlayStoreLink).trimIndent()
            )
            logFirebaseEvent("first_open_settings_other_share", "share", "share_out")
            startActivity(Intent.createChooser(intent, requireActivity().resources.getString(R.string.share_on)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLoadFinished() {
        // Each route to the interstitial passes a different "from" value: "homeTransModel" here,
        // "homeSearch" from onLoadFailed, and "homeOcr" from onRetry.
        val navController: NavController = NavHostFragment.findNavController(this)
        val bundle = Bundle()
        bundle.putString("from", "homeTransModel")
        navController.navigate(R.id.action_homeFragment_to_interstitialFragment, bundle)
    }

    /**
     * Created with the fragment and handed to the download dialog's button listeners;
     * this@HomeFragment is needed because a bare this here is the listener object.
     */
    val dialogClickListener: DialogClickListener = object : DialogClickListener {
        override fun onOcrClicked() {
            val navController: NavController = NavHostFragment.findNavController(this@HomeFragment)
            val bundle = Bundle()
            bundle.putString("from", "homeOcr")
            navController.navigate(R.id.action_homeFragment_to_interstitialFragment, bundle)
        }

        override fun onTransModelClicked() {
            val navController: NavController = NavHostFragment.findNavController(this@HomeFragment)
            val bundle = Bundle()
            bundle.putString("from", "homeTransModel")
            navController.navigate(R.id.action_homeFragment_to_interstitialFragment, bundle)
        }

    }

    override fun onResume() {
        super.onResume()

        resumed = true
    }

    override fun onLoadFailed() {
        val navController: NavController = NavHostFragment.findNavController(this)
        val bundle = Bundle()
        bundle.putString("from", "homeSearch")
        navController.navigate(R.id.action_homeFragment_to_interstitialFragment, bundle)
    }

    override fun onRetry() {
        // Zero downloaded rows means the user is asked about a download first; any positive count
        // navigates straight on. The query runs on the calling thread.
        if (appDataBase.wordDao().countDownloaded(true) == 0) {

            val activity = requireActivity()
            val yesText = activity.resources.getString(R.string.yes)
            val noText = activity.resources.getString(R.string.no)
            val message = activity.resources.getString(R.string.download_model)

            // Create a custom dialog
            val dialog = Dialog(activity)
            // The no-title feature has to be requested before setContentView, or the window
            // rejects it.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.dialog_confirmation_layout)

            // Set the content of the dialog
            val textViewText: TextView = dialog.findViewById(R.id.textViewText)
            textViewText.text = message
            // Being cancelable lets the back key close the dialog without either button listener
            // running.
            dialog.setCancelable(true)

            // Access the views in the custom layout
            val positiveButton: TextView = dialog.findViewById(R.id.positive_button)
            val negativeButton: TextView = dialog.findViewById(R.id.negative_button)

            // Set the positive button text
            positiveButton.text = yesText
            // Set the negative button text
            negativeButton.text = noText

            // Both button listeners share dialogClickListener and this dialog instance.
            positiveButton.setOnClickListener(DownloadDialogConfirmListener(positiveButton, dialogClickListener, dialog))

            negativeButton.setOnClickListener(DownloadDialogCancelListener(dialogClickListener, dialog))

            dialog.show()
        } else {
            val navController: NavController = NavHostFragment.findNavController(this)
            val bundle = Bundle()
            bundle.putString("from", "homeOcr")
            navController.navigate(R.id.action_homeFragment_to_interstitialFragment, bundle)
        }

    }

    /**
     * Logs one event with a single string parameter. requireActivity throws if the fragment is
     * detached, so it is only safe from attached callbacks such as onCreate and onLoadStarted.
     */
    fun logFirebaseEvent(eventType: String, param: String, value: String) {
        val application: GlobalDictionaryApplication = requireActivity().application as GlobalDictionaryApplication
        val bundle = Bundle()
        bundle.putString(param, value)
        application.firebaseAnalytics.logEvent(eventType, bundle)
    }

    override fun onDestroyCleanup() {
        // No implementation
    }

    override fun onDestroy() {
        super.onDestroy()
        unifiedNativeAd?.destroy()
        facebookNativeAd = null
    }

}
