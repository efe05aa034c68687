/*
 * Handles Audience Network native ad events for a HomeFragment. When an ad loads, it inflates
 * native_ad_layout into the fragment's nativeAdContainer, fills it with the ad's text, adds the
 * AdChoices icon and registers the title and call-to-action as click targets. The other callbacks
 * only log. All ad data is read from fragment.facebookNativeAd rather than from the callback
 * argument, so the fragment must assign that field to the ad before loading it. fragment.binding
 * must be non-null when the load arrives.
 */
package ads.home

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
import future.era.globaldictionary.ui.homeModule.HomeFragment

class HomeNativeAdListener(private val fragment: HomeFragment) : NativeAdListener {
    override fun onMediaDownloaded(ad: Ad) {
        Log.e("FBNative","Native ad finished downloading all assets.")
    }

    override fun onAdLoaded(ad: Ad) {

        Log.d("FBNative", "Native ad is loaded and ready to be displayed!")

        // Stops on callbacks for any ad other than the one the fragment holds now, such as a late
        // load for an ad the fragment has already replaced. This guard makes the later !! reads on
        // facebookNativeAd hold.
        if (fragment.facebookNativeAd == null || fragment.facebookNativeAd != ad) {
            return
        }

        // Unregister last ad
        fragment.facebookNativeAd!!.unregisterView()

        // Add the Ad view into the ad container.
        val inflater = LayoutInflater.from(fragment.requireContext())

        // Inflate the Ad view.
        val adView = inflater.inflate(R.layout.native_ad_layout, fragment.binding!!.nativeAdContainer,false) as LinearLayout
        // Inflating with attachToRoot false still applies the container's layout params, so the
        // view is added here by an explicit call. Children already in the container are left in
        // place.
        fragment.binding!!.nativeAdContainer.addView(adView)


        // Add the AdChoices icon
        val adChoicesContainer = adView.findViewById(R.id.ad_choices_container) as LinearLayout
        // The AdChoices icon is built for the same ad. Clearing the slot first leaves this icon as
        // its only child, at index 0.
        val adOptionsView =
            AdOptionsView(fragment.requireContext(), fragment.facebookNativeAd, fragment.binding!!.nativeAdContainer)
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
        nativeAdTitle.text = fragment.facebookNativeAd!!.advertiserName
        nativeAdBody.text = fragment.facebookNativeAd!!.adBodyText
        nativeAdSocialContext.text = fragment.facebookNativeAd!!.adSocialContext
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.visibility   = if (fragment.facebookNativeAd!!.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = fragment.facebookNativeAd!!.adCallToAction
        sponsoredLabel.text = fragment.facebookNativeAd!!.sponsoredTranslation

        // Specify the clickable areas.
        val clickableViews: MutableList<View> = ArrayList()
        // Only the title and the button receive clicks. The media and icon views are passed to
        // registerViewForInteraction as separate arguments.
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        fragment.facebookNativeAd!!.registerViewForInteraction(
            adView,
            nativeAdMedia,
            nativeAdIcon,
            clickableViews
        )
    }

    override fun onAdClicked(ad: Ad) {
        Log.d("FBNative", "Native ad clicked!")
    }

    override fun onLoggingImpression(ad: Ad) {
        Log.d("FBNative", "Native ad impression logged!")
    }

    /**
     * Load failures are only logged. This listener does not retry or show any fallback.
     */
    override fun onError(ad: Ad?, adError: AdError) {
        Log.e("FBNative", "Native ad failed to load: ${adError.errorMessage}")
    }
}
