/*
 * Handles Audience Network native ad events for an InterstitialFragment. It builds the same native
 * ad view as the home screen, reading the ad from fragment.nativeFbAd, which must already point to
 * the loaded ad. Loads and errors then both schedule work 5000 ms later on the calling thread's
 * looper. After a load, InterstitialAdDelayTask runs. After an error, a fallback moves the
 * fragment on with navigateToNext, unless isAdLoaded or isFinished is already set. The fragment's
 * binding, nativeFbAd, isAdLoaded and isFinished are the shared state that ties these callbacks
 * together.
 */
package ads.interstitial

import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdListener
import future.era.globaldictionary.R
import future.era.globaldictionary.ui.adModule.InterstitialFragment

class InterstitialNativeAdListener(private val fragment: InterstitialFragment) : NativeAdListener {
    override fun onMediaDownloaded(ad: Ad) {
        Log.e("FBNative","Native ad finished downloading all assets.")
    }

    override fun onAdLoaded(ad: Ad) {

        Log.d("FBNative", "Native ad is loaded and ready to be displayed!")

        // Ignores callbacks for ads the fragment no longer holds. It also makes the later !! reads
        // on nativeFbAd hold.
        if (fragment.nativeFbAd == null || fragment.nativeFbAd != ad) {
            return
        }

        // Unregister last ad
        fragment.nativeFbAd!!.unregisterView()

        // Add the Ad view into the ad container.
        val inflater = LayoutInflater.from(fragment.requireContext())

        // Inflate the Ad view.
        val adView = inflater.inflate(R.layout.native_ad_layout, fragment.binding!!.nativeAdContainer,false) as LinearLayout
        // The view is added explicitly because it was inflated with attachToRoot false. Earlier
        // children of the container stay.
        fragment.binding!!.nativeAdContainer.addView(adView)


        // Add the AdChoices icon
        val adChoicesContainer = adView.findViewById(R.id.ad_choices_container) as LinearLayout
        // The AdChoices icon is tied to the same ad. The slot is cleared so this icon alone sits
        // at index 0.
        val adOptionsView =
            AdOptionsView(fragment.requireContext(), fragment.nativeFbAd, fragment.binding!!.nativeAdContainer)
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)


        // Create native UI using the ad metadata.
        val nativeAdIcon = adView.findViewById(R.id.native_ad_icon) as MediaView
        val nativeAdTitle = adView.findViewById(R.id.native_ad_title) as TextView
        val nativeAdMedia = adView.findViewById(R.id.native_ad_media) as MediaView
        val nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context) as TextView
        val nativeAdBody = adView.findViewById(R.id.native_ad_body) as TextView
        val sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label) as TextView
        val nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action) as Button

        // Setting the Text.
        nativeAdTitle.text = fragment.nativeFbAd!!.advertiserName
        nativeAdBody.text = fragment.nativeFbAd!!.adBodyText
        nativeAdSocialContext.text = fragment.nativeFbAd!!.adSocialContext
        // INVISIBLE keeps the button's layout space when the ad has no call to action.
        nativeAdCallToAction.visibility   = if (fragment.nativeFbAd!!.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = fragment.nativeFbAd!!.adCallToAction
        sponsoredLabel.text = fragment.nativeFbAd!!.sponsoredTranslation

        // Specify the clickable areas.
        val clickableViews: MutableList<View> = ArrayList()
        // Only the title and the call-to-action button receive clicks. Media and icon are passed
        // separately.
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        fragment.nativeFbAd!!.registerViewForInteraction(
            adView,
            nativeAdMedia,
            nativeAdIcon,
            clickableViews
        )

        // Once the ad is shown, InterstitialAdDelayTask(fragment) runs 5000 ms later on this
        // thread. Looper.myLooper()!! throws if the callback arrives on a thread without a looper.
        android.os.Handler(Looper.myLooper()!!).postDelayed(
            InterstitialAdDelayTask(fragment),
            5000 // value in milliseconds
        )

    }

    override fun onAdClicked(ad: Ad) {
        Log.d("FBNative", "Native ad clicked!")
    }

    override fun onLoggingImpression(ad: Ad) {
        Log.d("FBNative", "Native ad impression logged!")
    }

    override fun onError(ad: Ad?, adError: AdError) {
        Log.e("FBNative", "Native ad failed to load: ${adError.errorMessage}")
        // On failure, the fragment waits the same 5000 ms before falling back, so an error and a
        // success lead to navigation on a similar timeline.
        android.os.Handler(Looper.myLooper()!!).postDelayed(
            object : Runnable {
                override fun run() {
                    // Both flags guard the fallback: it is skipped if the ad was already shown,
                    // and setting isFinished keeps a second error from showing it twice.
                    if (!fragment.isAdLoaded && !fragment.isFinished) {
                        // The flag is set before navigateToNext, so any fallback that runs later
                        // sees the fragment as finished and does nothing.
                        fragment.isFinished = true
                        fragment.navigateToNext()

                    }
                }
            },
            5000 // value in milliseconds
        )
    }
}
