/*
 * Shows a full-screen ad between screens, then moves on to the screen picked by the placement
 * navigation argument. onCreate reads the placement and a stored ad-platform preference. On the
 * Facebook platform it creates the Facebook interstitial and native ad objects; otherwise it
 * creates an AdMob native loader builder for the placement. initViews, which uses those objects,
 * checks connectivity and starts loading on that platform. Every navigateToNext call in this class
 * is guarded by isFinished, so close, error, offline and exception paths together trigger one
 * navigation, while isAdLoaded and isPaused let the listeners coordinate late or failed ads.
 */
package future.era.globaldictionary.ui.adModule

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import ads.interstitial.InterstitialFragmentArgs
import ads.interstitial.InterstitialHierarchyListener
import ads.interstitial.InterstitialListener
import ads.interstitial.InterstitialNativeAdListener
import ads.interstitial.InterstitialPostTask
import ads.interstitial.InterstitialVideoListener
import ads.interstitial.InterstitialViewModel
import app.base.BaseFragment
import app.ui.binding.InterstitialBinding

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView

import future.era.globaldictionary.GlobalDictionaryApplication
import future.era.globaldictionary.R


/**
 * Serves as the binding's actions object and as the InterstitialListener handed to the shared
 * listener helpers.
 */
class InterstitialFragment : BaseFragment<InterstitialBinding, InterstitialViewModel>(),
    InterstitialListener {

    val viewModel: InterstitialViewModel by viewModels<InterstitialViewModel>()
    /**
     * Only from is read from these arguments, and it is forced non-null in onCreate, so the
     * argument must be supplied.
     */
    val adConfig: InterstitialFragmentArgs by navArgs()
    /**
     * Picks both the AdMob native unit in onCreate and the destination in navigateToNext. Only
     * splash, login, homeSearch, homeTransModel and homeOcr are matched; any other value,
     * including this empty default, selects no unit and no destination.
     */
    var adPlacement = ""
    @JvmField var isFinished = false
    /**
     * Assigned in onCreate; logAdEvent and the AdMob interstitial path read it, so neither can run
     * before that assignment.
     */
    lateinit var application: GlobalDictionaryApplication
    /**
     * Latest AdMob native ad; a newly loaded ad destroys the one held here before taking its
     * place.
     */
    var admobNativeAd: UnifiedNativeAd? = null
    /**
     * True between onPause and onResume; a native ad that arrives while it is true is destroyed
     * instead of shown.
     */
    var isPaused = false
    /**
     * Set by either platform's interstitial onAdLoaded. The AdMob native failure handler reads it
     * five seconds after a failure and navigates only if no interstitial has loaded by then.
     */
    @JvmField var isAdLoaded = false
    /**
     * Assigned in onCreate only on the AdMob platform with one of the five known placements;
     * loadAdmobNativeAd reads it first, and if it is unassigned the access throws, which
     * initViews' catch turns into navigation.
     */
    lateinit var builder: AdLoader.Builder
    /**
     * Created in onCreate only on the facebook platform and cleared in onDestroy; the facebook
     * loading path dereferences it with !!.
     */
    var interstitialAd: com.facebook.ads.InterstitialAd? = null
    /**
     * Created alongside interstitialAd under the same preference test, which is what lets
     * initViews force it non-null.
     */
    var nativeFbAd: com.facebook.ads.NativeAd? = null


    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Lets the layout's bindings call back into this fragment.
        binding!!.actions = this
        try {
            val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            // A null active network counts as disconnected, because the safe call yields null and
            // null == true is false.
            val isConnected: Boolean = activeNetwork?.isConnected == true
            if (isConnected) {
                val preferences = requireContext().getSharedPreferences("CrimsonFairy.pref", Context.MODE_PRIVATE)
                val edit = preferences.edit()
                // The preference defaults to facebook, so an unset key takes this branch and any
                // other stored string takes the AdMob branch. onCreate runs the same test, which
                // is why nativeFbAd or builder exists here.
                if (preferences.getString("pref_key_ad_platform", "facebook").equals("facebook")) {
                    loadFacebookInterstitial()
                    val loadAdConfig: NativeAdBase.NativeLoadAdConfig = nativeFbAd!!.buildLoadAdConfig().withAdListener(InterstitialNativeAdListener(this)).build()
                    nativeFbAd!!.loadAd(loadAdConfig)
                }
                else{
                    // The AdMob interstitial listener is attached before the native request, so
                    // the interstitial can set isAdLoaded while the native ad is still pending.
                    loadAdmobInterstitial()
                    loadAdmobNativeAd()
                }
            }
            else
            {
                // Offline: the first caller flips isFinished from false to true, and the
                // destination opens about one second later through navigateToNext's delay.
                logAdEvent("first_open_ad_offline", "inter", "ad_fragment")
                if (!isFinished)
                {
                    isFinished = true
                    navigateToNext()
                }
            }
        }
        catch (e: Exception)
        {
            // Any exception during setup still moves the user on, so the screen does not wait for
            // an ad that cannot load.
            e.printStackTrace()
            if (!isFinished)
            {
                isFinished = true
                navigateToNext()
            }
        }

    }

    /**
     * Registers a loaded handler and a failure handler on the placement's builder, then sends one
     * request. The loaded handler fills a newly inflated native ad layout and puts it in
     * adContainer; the failure handler waits five seconds before deciding whether to navigate.
     */
    fun loadAdmobNativeAd() {
        builder.forUnifiedNativeAd(object : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
            override fun onUnifiedNativeAdLoaded(unifiedNativeAd: UnifiedNativeAd) {
                // The previous ad is destroyed before the checks below, so replacing it does not
                // leave it alive.
                admobNativeAd?.destroy()
                // With no activity there is nothing to host the ad, so the new ad is destroyed and
                // not stored.
                if (activity == null)
                {
                    unifiedNativeAd.destroy()
                    admobNativeAd?.destroy()
                    return
                }

                admobNativeAd = unifiedNativeAd
                if (!binding!!.adContainer.equals(null)) {
                    // Inflated with no parent; it is attached to adContainer only after its assets
                    // are bound.
                    val adView: UnifiedNativeAdView = layoutInflater.inflate(R.layout.ad_unified, null) as UnifiedNativeAdView
                    if (activity != null) {
                        // An ad that lands while the fragment is paused is destroyed and the field
                        // cleared, so nothing is added to the container.
                        if (isPaused) {
                            unifiedNativeAd.destroy()
                            admobNativeAd = null
                            return
                        } else {
                            // Each asset view is registered on the UnifiedNativeAdView before
                            // setNativeAd, which lets the SDK associate those views with the ad.
                            adView.setMediaView(adView.findViewById(R.id.ad_media))
                            adView.setHeadlineView(adView.findViewById(R.id.ad_headline))
                            adView.setBodyView(adView.findViewById(R.id.ad_body))
                            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action))
                            adView.setIconView(adView.findViewById(R.id.ad_icon))
                            adView.setPriceView(adView.findViewById(R.id.ad_price))
                            adView.setStarRatingView(adView.findViewById(R.id.ad_stars))
                            adView.setStoreView(adView.findViewById(R.id.ad_store))
                            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser))
                            (adView.getHeadlineView() as TextView).setText(unifiedNativeAd.headline)
                            adView.getMediaView().setMediaContent(unifiedNativeAd.getMediaContent())
                            // A missing optional asset hides its view: INVISIBLE keeps the layout
                            // space, while only the icon uses GONE and gives its space up.
                            if (unifiedNativeAd.body == null) {
                                adView.getBodyView().visibility = View.INVISIBLE
                            } else {
                                adView.getBodyView().visibility = View.VISIBLE
                                (adView.getBodyView() as TextView).setText(unifiedNativeAd.body)
                            }
                            if (unifiedNativeAd.callToAction == null) {
                                adView.getCallToActionView().visibility = View.INVISIBLE
                            } else {
                                adView.getCallToActionView().visibility = View.VISIBLE
                                (adView.getCallToActionView() as Button).setText(unifiedNativeAd.callToAction)
                            }
                            if (unifiedNativeAd.icon == null) {
                                adView.getIconView().visibility = View.GONE
                            } else {
                                (adView.getIconView() as ImageView).setImageDrawable(
                                    unifiedNativeAd.icon.drawable)
                                adView.getIconView().visibility = View.VISIBLE
                            }
                            if (unifiedNativeAd.price == null) {
                                adView.getPriceView().visibility = View.INVISIBLE
                            } else {
                                adView.getPriceView().visibility = View.VISIBLE
                                (adView.getPriceView() as TextView).setText(unifiedNativeAd.price)
                            }
                            if (unifiedNativeAd.store == null) {
                                adView.getStoreView().visibility = View.INVISIBLE
                            } else {
                                adView.getStoreView().visibility = View.VISIBLE
                                (adView.getStoreView() as TextView).setText(unifiedNativeAd.store)
                            }
                            if (unifiedNativeAd.starRating == null) {
                                adView.getStarRatingView().visibility = View.INVISIBLE
                            } else {
                                (adView.getStarRatingView() as RatingBar).rating =
                                    unifiedNativeAd.starRating.toFloat()
                                adView.getStarRatingView().visibility = View.VISIBLE
                            }
                            if (unifiedNativeAd.advertiser == null) {
                                adView.getAdvertiserView().visibility = View.INVISIBLE
                            } else {
                                (adView.getAdvertiserView() as TextView).setText(
                                    unifiedNativeAd.advertiser)
                                adView.getAdvertiserView().visibility = View.VISIBLE
                            }
                            val videoController: VideoController = unifiedNativeAd.getVideoController()


                            // Verifies that the ad contains a video asset.
                            if (videoController.hasVideoContent()) {

                                // Create a new VideoLifecycleCallbacks object and pass it to the
                                // VideoController. The VideoController will call methods on this
                                // object when events occur in the video lifecycle.
                                videoController.setVideoLifecycleCallbacks(InterstitialVideoListener())
                            }

                            // InterstitialHierarchyListener is notified when children are added to
                            // or removed from the media view.
                            adView.getMediaView().setOnHierarchyChangeListener(InterstitialHierarchyListener())
                            // Called last, after every asset view is registered and filled.
                            adView.setNativeAd(unifiedNativeAd)
                            // Five seconds after binding, InterstitialPostTask runs with this
                            // fragment on the current thread's looper; myLooper is forced
                            // non-null, so this must execute on a thread that has a Looper.
                            Handler(Looper.myLooper()!!).postDelayed(
                                InterstitialPostTask(this@InterstitialFragment),
                                5000
                            )
                        }
                    }

                    // Only an ad bound above reaches this; a paused load returned without a layout.
                    binding!!.adContainer.removeAllViews()
                    binding!!.adContainer.addView(adView)
                }
            }
        })


        // Video in the native ad starts muted.
        val videoOptions: VideoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions =
            NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

        // Options go on the builder before build, since the AdLoader takes its configuration when
        // it is built.
        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.withAdListener(object : AdListener() {
            // A failed native load leads to navigation only if no interstitial loaded within the
            // next five seconds. For example, a failure at 0 s with no interstitial flips
            // isFinished at 5 s, and the destination opens near 6 s after navigateToNext's
            // one-second delay.
            override fun onAdFailedToLoad(errorCode: Int) {
                Handler(Looper.myLooper()!!).postDelayed({

                    if (!isAdLoaded)
                    {
                        if (!isFinished)
                        {
                            isFinished = true
                            navigateToNext()
                        }
                    }

                }, 5000)

            }

        }).build()

        // One request with a default AdRequest; results arrive through the handlers registered
        // above.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Attaches this screen's listener to the interstitial held by the application, replacing any
     * listener it had, so closed, failed and loaded events on that shared ad drive this fragment's
     * navigation. Connectivity is checked again here, separately from initViews.
     */
    fun loadAdmobInterstitial() {
        try
        {
            val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnected == true
            if (isConnected)
            {
                application.interstitialAd.adListener = object : AdListener() {
                    // Closing and failing both end the screen through the single guarded
                    // navigation.
                    override fun onAdClosed() {
                        if (!isFinished)
                        {
                            isFinished = true
                            navigateToNext()
                        }
                    }

                    override fun onAdFailedToLoad(errorCode: Int) {
                        if (!isFinished)
                        {
                            isFinished = true
                            navigateToNext()
                        }
                    }

                    // isAdLoaded is set even if navigation has begun, which also stops the native
                    // failure handler from navigating; the ad is shown only while isFinished is
                    // still false.
                    override fun onAdLoaded() {
                        logAdEvent("first_open_ad_online_loaded", "inter", "ad_fragment")
                        isAdLoaded = true
                        if (!isFinished)
                        {
                            application.interstitialAd.show()
                        }
                    }

                    override fun onAdClicked() {
                    }

                    override fun onAdLeftApplication() {
                    }

                    override fun onAdOpened() {
                    }
                }
                // Logged once the listener is attached, marking that the online path was taken.
                logAdEvent("first_open_ad_online", "inter", "ad_fragment")
            }
            else{
                logAdEvent("first_open_ad_offline", "inter", "ad_fragment")
                if (!isFinished)
                {
                    isFinished = true
                    navigateToNext()
                }
            }
        }
        catch (e: Exception)
        {
            e.printStackTrace()
            if (!isFinished)
            {
                isFinished = true
                navigateToNext()
            }
        }


    }

    /**
     * Builds a listener that shows the Facebook interstitial as soon as it loads and navigates
     * when it is dismissed or fails, then starts loading the interstitialAd created in onCreate.
     */
    fun loadFacebookInterstitial() {
        try
        {
            val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
            val isConnected: Boolean = activeNetwork?.isConnected == true
            if (isConnected)
            {
                val interstitialAdListener: com.facebook.ads.InterstitialAdListener = object : com.facebook.ads.InterstitialAdListener{
                    override fun onInterstitialDisplayed(ad: Ad) {
                        // Interstitial ad displayed callback
                        Log.e("fbadd", "Interstitial ad displayed.")
                    }

                    override fun onInterstitialDismissed(ad: Ad) {
                        // Interstitial dismissed callback
                        Log.e("fbadd", "Interstitial ad dismissed.")
                        if (!isFinished)
                        {
                            isFinished = true
                            navigateToNext()
                        }
                    }

                    override fun onError(ad: Ad?, adError: AdError) {
                        // Ad error callback
                        Log.e("fbadd", "Interstitial ad failed to load: " + adError.errorMessage)
                        if (!isFinished)
                        {
                            isFinished = true
                            navigateToNext()
                        }
                    }

                    override fun onAdLoaded(ad: Ad) {
                        // Interstitial ad is loaded and ready to be displayed
                        Log.d("fbadd", "Interstitial ad is loaded and ready to be displayed!")
                        // Show the ad
                        isAdLoaded = true
                        // A load that completes after navigation has begun is not shown, so the ad
                        // does not appear over the next screen.
                        if (!isFinished)
                        {
                            interstitialAd!!.show()
                        }
                    }

                    override fun onAdClicked(ad: Ad) {
                        // Ad clicked callback
                        Log.d("fbadd", "Interstitial ad clicked!")
                    }

                    override fun onLoggingImpression(ad: Ad) {
                        // Ad impression logged callback
                        Log.d("fbadd", "Interstitial ad impression logged!")
                    }
                }
                // The listener travels inside the load config; interstitialAd must already exist,
                // which depends on onCreate's facebook branch.
                interstitialAd!!.loadAd(interstitialAd!!.buildLoadAdConfig().withAdListener(interstitialAdListener).build())
            }
            else{
                logAdEvent("first_open_ad_offline", "inter", "ad_fragment")
                if (!isFinished)
                {
                    isFinished = true
                    navigateToNext()
                }
            }
        }
        catch (e: Exception)
        {
            e.printStackTrace()
            if (!isFinished)
            {
                isFinished = true
                navigateToNext()
            }
        }


    }

    /**
     * Prepares the ad objects before any view exists, because initViews uses what is created here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast requires the activity's Application to be a GlobalDictionaryApplication; any
        // other class makes it throw ClassCastException.
        application = requireActivity().application as GlobalDictionaryApplication
        logAdEvent("first_open_ad", "inter", "ad_fragment")
        if (!adConfig.equals(null))
        {
            // The forced non-null means a missing from argument throws here.
            adPlacement = adConfig.from!!
        }

        val preferences = requireContext().getSharedPreferences("CrimsonFairy.pref", Context.MODE_PRIVATE)
        val edit = preferences.edit()
        // Same platform test as initViews; both must agree so the matching objects exist when
        // loading starts.
        if (preferences.getString("pref_key_ad_platform", "facebook").equals("facebook")) {
            interstitialAd = InterstitialAd(requireContext(), getString(R.string.inter_fb_01))
            nativeFbAd = NativeAd(requireContext(), getString(R.string.native_fb_01))
        }
        else{
            // Each known placement gets its own AdMob native unit; homeTransModel uses native_05
            // and homeOcr native_04. An unmatched placement leaves builder unassigned.
            when (adPlacement) {
                "splash" -> {
                    builder = AdLoader.Builder(requireActivity(), getString(R.string.native_01))
                }
                "login" -> {
                    builder = AdLoader.Builder(requireActivity(), getString(R.string.native_02))
                }
                "homeSearch" -> {
                    builder = AdLoader.Builder(requireActivity(), getString(R.string.native_03))
                }
                "homeTransModel" -> {
                    builder = AdLoader.Builder(requireActivity(), getString(R.string.native_05))
                }
                "homeOcr" -> {
                    builder = AdLoader.Builder(requireActivity(), getString(R.string.native_04))
                }
            }

        }


        // Tied to this fragment's lifecycle, so it consumes back presses only while this screen is
        // started.
        requireActivity().onBackPressedDispatcher.addCallback(this, BackPressCallback(true))
    }

    companion object{
        const val defaultFlag = 0x0000
    }


    @SuppressLint("ResourceType")
    override fun getLayoutId(): Int = R.layout.fragment_interstitial_add

    override fun onDestroyCleanup() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the Facebook native ad's views, then drops the references to every ad object
        // held in these fields.
        nativeFbAd?.unregisterView()
        interstitialAd = null
        nativeFbAd = null
        admobNativeAd = null
    }

    override fun onPause() {
        super.onPause()
        // Read by the native ad handler to drop ads that arrive while the fragment is not resumed.
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    /**
     * Waits one second on the calling thread's looper, then follows the navigation action for the
     * placement; splash and login both lead home, and an unmatched placement does nothing. Every
     * caller in this class sets isFinished first, which keeps them from queuing a second
     * navigation.
     */
    fun navigateToNext() {
        Handler(Looper.myLooper()!!).postDelayed({
            when (adPlacement) {
                "splash" -> {
                    // move to the home
                    this@InterstitialFragment.findNavController().navigate(
                        R.id.action_interstitialFragment_to_homeFragment,
                        null);
                }
                "login" -> {
                    // move to the home
                    this@InterstitialFragment.findNavController().navigate(R.id.action_interstitialFragment_to_homeFragment, null);
                }
                "homeSearch" -> {
                    // move to the search
                    this@InterstitialFragment.findNavController().navigate(R.id.action_interstitialFragment_to_searchFragment, null);
                }
                "homeTransModel" -> {
                    // move to the trans model
                    this@InterstitialFragment.findNavController().navigate(R.id.action_interstitialFragment_to_transModelFragment, null);
                }
                "homeOcr" -> {
                    // move to the special
                    this@InterstitialFragment.findNavController().navigate(R.id.action_interstitialFragment_to_specialFragment, null);
                }
                else -> {
                }



            }


        }, 1000)
    }

    /**
     * Sends one analytics event with a single string parameter. For example,
     * logAdEvent("first_open_ad_offline", "inter", "ad_fragment") logs first_open_ad_offline with
     * inter set to ad_fragment. It reads application, so it works only after onCreate assigns it.
     */
    fun logAdEvent(eventName: String, paramName: String, paramValue: String)
    {
        val bundle = Bundle()
        bundle.putString(paramName, paramValue)
        application.firebaseAnalytics.logEvent(eventName, bundle)
    }

}
