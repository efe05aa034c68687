/*
 * Binds an included native-ad layout by looking up its ten required child views by id, failing
 * fast if any is absent. The bind method checks each view in turn inside a labeled block. The
 * first null breaks out with id still holding that view's id, which is turned into a resource name
 * for the exception. On success it returns a NativeAdBinding, whose constructor accepts the views
 * but keeps none of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.button.MaterialButton;

import future.era.globaldictionary.R;

public final class NativeAdBinding {

    public NativeAdBinding(UnifiedNativeAdView adRoot, TextView advertiser, TextView attribution, TextView body, MaterialButton callToAction, TextView headline, ImageView icon, MediaView media, TextView price, RatingBar stars, TextView store, UnifiedNativeAdView adView) {

    }

    /**
     * Lookups run in a fixed order, so the reported id is the first missing view in that order;
     * for example, if ad_body and ad_price are both absent, the message names ad_body.
     */
    public static NativeAdBinding bind(View root) {

        // id of the view being looked up, reported when it is missing
        int id;

        TextView advertiser;

        TextView attribution;

        TextView body;

        MaterialButton callToAction;

        TextView headline;

        ImageView icon;

        MediaView media;

        TextView price;

        RatingBar stars;

        TextView store;

        UnifiedNativeAdView view;

        missingId: {
            id = R.id.ad_advertiser;
            // findViewById searches root and its descendants; if a view exists with another type,
            // the cast throws ClassCastException instead of reaching the null check.
            advertiser = (TextView) root.findViewById(R.id.ad_advertiser);
            if (advertiser == null) {
                break missingId;
            }

            id = R.id.ad_attribution;
            attribution = (TextView) root.findViewById(R.id.ad_attribution);
            if (attribution == null) {
                break missingId;
            }

            id = R.id.ad_body;
            body = (TextView) root.findViewById(R.id.ad_body);
            if (body == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            callToAction = (MaterialButton) root.findViewById(R.id.ad_call_to_action);
            if (callToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            headline = (TextView) root.findViewById(R.id.ad_headline);
            if (headline == null) {
                break missingId;
            }

            id = R.id.ad_icon;
            icon = (ImageView) root.findViewById(R.id.ad_icon);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ad_media;
            media = (MediaView) root.findViewById(R.id.ad_media);
            if (media == null) {
                break missingId;
            }

            id = R.id.ad_price;
            price = (TextView) root.findViewById(R.id.ad_price);
            if (price == null) {
                break missingId;
            }

            id = R.id.ad_stars;
            stars = (RatingBar) root.findViewById(R.id.ad_stars);
            if (stars == null) {
                break missingId;
            }

            id = R.id.ad_store;
            store = (TextView) root.findViewById(R.id.ad_store);
            if (store == null) {
                break missingId;
            }

            // root must itself be a UnifiedNativeAdView; any other type throws ClassCastException
            // here, after every child was found. The same object is passed as both the first and
            // the last argument.
            view = (UnifiedNativeAdView) root;
            return new NativeAdBinding((UnifiedNativeAdView) root, advertiser, attribution, body, callToAction, headline, icon, media, price, stars, store, view);
        }

        // Reached only through a break; getResourceName gives the id's package:type/name form for
        // the message.
        String missingId = root.getResources().getResourceName(id);
        // This unchecked exception propagates out of any binding constructor that calls bind for
        // an included ad layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
