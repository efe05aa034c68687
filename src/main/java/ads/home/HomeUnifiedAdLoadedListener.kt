package ads.home

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import future.era.globaldictionary.R
import future.era.globaldictionary.ui.homeModule.HomeFragment

/**
 * Shows the loaded unified native ad in the home fragment and releases any earlier one.
 */
class HomeUnifiedAdLoadedListener(private val fragment: HomeFragment ) :
    com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener
{
    // The previous ad is destroyed before the new one is stored, so only one ad is held at a time.
    override fun onUnifiedNativeAdLoaded(unifiedNativeAd: com.google.android.gms.ads.formats.UnifiedNativeAd) {

        // Destroy the old ad when a new one arrives to avoid a memory leak.
        fragment.unifiedNativeAd?.destroy()

        // If this callback occurs after the fragment lost its activity, destroy and return.
        if (fragment.activity == null) {
            // With no activity there is nowhere to show the ad, so it is destroyed along with the
            // old one and never stored.
            unifiedNativeAd.destroy()
            fragment.unifiedNativeAd?.destroy()
            return
        }
        fragment.unifiedNativeAd = unifiedNativeAd

        // equals(null) is false for any non-null container, so this check always passes once
        // binding is non-null; a null binding throws first.
        if (!fragment.binding!!.adContainer.equals(null)) {
            // Inflated without a parent because the container is cleared and the view added below,
            // so only one ad view is shown.
            val adView = fragment.layoutInflater
                .inflate(R.layout.ad_unified, null) as com.google.android.gms.ads.formats.UnifiedNativeAdView

            // This method sets the text, images and the native ad, etc into the ad view.
            populateUnifiedNativeAdView(unifiedNativeAd, adView)
            fragment.binding!!.adContainer.removeAllViews()
            fragment.binding!!.adContainer.addView(adView)
        }

    }
    /**
     * Populates a [UnifiedNativeAdView] object with data from a given
     * [UnifiedNativeAd].
     *
     * @param nativeAd the object containing the ad's assets
     * @param adView          the view to be populated
     */
    private fun populateUnifiedNativeAdView(nativeAd: com.google.android.gms.ads.formats.UnifiedNativeAd, adView: com.google.android.gms.ads.formats.UnifiedNativeAdView) {
        // Returns early without destroying the ad; it is already stored on the fragment, so the
        // next load destroys it.
        if (fragment.activity == null) {
            return
        }
        // Once the fragment has been resumed, the ad is released here instead of shown.
        if (fragment.resumed) {
            nativeAd.destroy()
            return
        }

        // Set the media view.
        adView.mediaView = adView.findViewById<com.google.android.gms.ads.formats.MediaView>(R.id.ad_media)

        // Set other ad assets.
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.starRatingView = adView.findViewById(R.id.ad_stars)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

        (adView.headlineView as TextView).text = nativeAd.headline
        adView.mediaView.mediaContent = nativeAd.mediaContent

        // Optional assets are shown only when the ad provides them.
        if (nativeAd.body == null) {
            // INVISIBLE keeps the slot's space so the layout stays stable; only the icon uses GONE
            // and gives up its space.
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }

        if (nativeAd.callToAction == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }

        if (nativeAd.icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon.drawable
            )
            adView.iconView.visibility = View.VISIBLE
        }

        if (nativeAd.price == null) {
            adView.priceView.visibility = View.INVISIBLE
        } else {
            adView.priceView.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }

        if (nativeAd.store == null) {
            adView.storeView.visibility = View.INVISIBLE
        } else {
            adView.storeView.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }

        if (nativeAd.starRating == null) {
            adView.starRatingView.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView.visibility = View.VISIBLE
        }

        if (nativeAd.advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView.visibility = View.VISIBLE
        }

        // Attach video lifecycle callbacks when the ad has video content.
        val videoController = nativeAd.videoController


        // Callbacks are attached only when there is video, since a still image has no playback
        // events.
        if (videoController.hasVideoContent()) {
            videoController.videoLifecycleCallbacks = VideoLifecycleListener()
        }
        val onHierarchyChangeListener = AdMediaHierarchyListener()
        adView.mediaView.setOnHierarchyChangeListener(onHierarchyChangeListener)
        // Must stay last: it binds the ad after every asset view and its visibility are set.
        adView.setNativeAd(nativeAd)
    }

}
