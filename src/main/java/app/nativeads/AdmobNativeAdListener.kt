/*
 * Handles a loaded AdMob unified native ad for the translation models fragment. It destroys the ad
 * the fragment held before and keeps the new one. It then inflates the ad_unified layout, fills
 * its asset views and makes it the only child of the fragment's ad container. A missing text asset
 * or rating is made invisible, a missing icon is removed from the layout, and video ads get
 * lifecycle callbacks.
 */
package app.nativeads

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import future.era.globaldictionary.R
import future.era.globaldictionary.ui.translateModelModule.TransModelFragment

/**
 * Shows the translation models screen's AdMob native ad, as the home screen's
 * HomeUnifiedAdLoadedListener does, and releases any earlier one.
 */
internal class AdmobNativeAdListener(private val fragment: TransModelFragment) :
    UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    override fun onUnifiedNativeAdLoaded(unifiedNativeAd: UnifiedNativeAd) {
        // The earlier ad is released before any check, so it is destroyed even when the new ad is
        // not shown.
        fragment.unifiedNativeAd?.destroy()
        // With no activity there is nowhere to show the ad.
        if (fragment.activity == null) {
            // The new ad was never stored, so it has to be released here.
            unifiedNativeAd.destroy()
            return
        }
        // Kept so the next load can destroy it before showing its replacement.
        fragment.unifiedNativeAd = unifiedNativeAd

        // Inflated with no parent; the container below becomes its parent.
        val adView = fragment.layoutInflater.inflate(R.layout.ad_unified, null) as UnifiedNativeAdView
        populateUnifiedNativeAdView(unifiedNativeAd, adView)
        // Clearing first leaves exactly one ad view in the container. binding is asserted
        // non-null, so this throws if the fragment's view is gone.
        fragment.binding!!.adContainer.removeAllViews()
        fragment.binding!!.adContainer.addView(adView)
    }

    /**
     * Registers each asset view with the ad view, fills the views from the ad's assets, and only
     * then hands the ad to the view.
     */
    private fun populateUnifiedNativeAdView(nativeAd: UnifiedNativeAd, adView: UnifiedNativeAdView) {
        if (fragment.resumed) {
            nativeAd.destroy()
            return
        }
        // The ad view has to know every asset view before setNativeAd attaches the ad to them.
        adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        (adView.headlineView as TextView).text = nativeAd.headline
        // Headline and media are set without checks; every asset below may be absent.
        adView.mediaView.mediaContent = nativeAd.mediaContent

        // Optional assets are shown only when the ad has them.
        showText(adView.bodyView as TextView, nativeAd.body)
        showText(adView.callToActionView as Button, nativeAd.callToAction)
        showText(adView.priceView as TextView, nativeAd.price)
        showText(adView.storeView as TextView, nativeAd.store)
        showText(adView.advertiserView as TextView, nativeAd.advertiser)
        // A missing icon becomes GONE and frees its space, while missing text and a missing rating
        // stay INVISIBLE and keep theirs.
        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon.drawable)
            adView.iconView.visibility = View.VISIBLE
        }
        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }

        val videoController = nativeAd.videoController
        // Lifecycle callbacks are attached only when the ad carries video.
        if (videoController.hasVideoContent()) {
            videoController.videoLifecycleCallbacks = TranslateVideoCallbacks()
        }
        adView.mediaView.setOnHierarchyChangeListener(AdHierarchyChangeListener())
        // Last, after every asset view is set.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Null text hides the view but keeps its space in the layout; otherwise the view is shown with
     * the text.
     */
    private fun showText(view: TextView, text: String?) {
        if (text == null) {
            view.visibility = View.INVISIBLE
        } else {
            view.visibility = View.VISIBLE
            view.text = text
        }
    }
}
