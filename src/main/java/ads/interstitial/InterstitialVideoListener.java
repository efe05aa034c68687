/*
 * Video lifecycle callbacks overriding nothing, so every event keeps the library default.
 */
package ads.interstitial;

import com.google.android.gms.ads.VideoController;

public final class InterstitialVideoListener extends VideoController.VideoLifecycleCallbacks {
}
