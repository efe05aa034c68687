/*
 * Audience Network callbacks for the translation models fragment's native ad. Only onAdLoaded
 * changes the screen, and only for the ad the fragment currently holds. It inflates
 * native_ad_layout into the fragment's native ad container and adds the AdChoices view. It then
 * fills the advertiser name, body, social context, call to action and sponsored label, and
 * registers the view for interaction. The other callbacks only write to the log.
 */
package app.nativeads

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
import future.era.globaldictionary.ui.translateModelModule.TransModelFragment

/**
 * Shows the translation models screen's Audience Network native ad in its container, as the home
 * screen's HomeNativeAdListener does.
 */
internal class FacebookNativeAdListener(private val fragment: TransModelFragment) : NativeAdListener {
    override fun onMediaDownloaded(ad: Ad) {
        Log.e("FBNative", "Native ad finished downloading all assets.")
    }

    override fun onAdLoaded(ad: Ad) {
        Log.d("FBNative", "Native ad is loaded and ready to be displayed!")

        // Loads for an ad other than the fragment's current one are dropped.
        val nativeAd = fragment.facebookAd
        if (nativeAd == null || nativeAd != ad) {
            return
        }
        // Drops any earlier view registration before this ad is bound to a new view.
        nativeAd.unregisterView()

        // binding is asserted non-null, so this throws once the fragment's view is destroyed.
        val container = fragment.binding!!.nativeAdContainer
        // The container supplies layout parameters, but attachToRoot is false, so addView below
        // does the attaching.
        val adView = LayoutInflater.from(fragment.requireContext())
            .inflate(R.layout.native_ad_layout, container, false) as LinearLayout
        container.addView(adView)

        // The AdChoices icon.
        val adChoicesContainer = adView.findViewById(R.id.ad_choices_container) as LinearLayout
        // The AdChoices view is built for this ad and given the ad container as its layout.
        val adOptionsView = AdOptionsView(fragment.requireContext(), nativeAd, container)
        // Cleared first so only this ad's AdChoices view remains; index 0 puts it first.
        adChoicesContainer.removeAllViews()
        adChoicesContainer.addView(adOptionsView, 0)

        val nativeAdIcon = adView.findViewById(R.id.native_ad_icon) as MediaView
        val nativeAdTitle = adView.findViewById(R.id.native_ad_title) as TextView
        val nativeAdMedia = adView.findViewById(R.id.native_ad_media) as MediaView
        val nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context) as TextView
        val nativeAdBody = adView.findViewById(R.id.native_ad_body) as TextView
        val sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label) as TextView
        val nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action) as Button

        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        nativeAdSocialContext.text = nativeAd.adSocialContext
        // With no call to action the button is hidden but keeps its space; its text is set either
        // way.
        nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation

        // Only the title and the button open the ad.
        val clickableViews: MutableList<View> = ArrayList()
        clickableViews.add(nativeAdTitle)
        clickableViews.add(nativeAdCallToAction)
        // The media and icon views are passed apart from the clickable list, which holds just the
        // title and the button.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews)
    }

    override fun onAdClicked(ad: Ad) {
        Log.d("FBNative", "Native ad clicked!")
    }

    override fun onLoggingImpression(ad: Ad) {
        Log.d("FBNative", "Native ad impression logged!")
    }

    override fun onError(ad: Ad?, adError: AdError) {
        // A failure is only logged; the container stays empty.
        Log.e("FBNative", "Native ad failed to load: ${adError.errorMessage}")
    }
}
