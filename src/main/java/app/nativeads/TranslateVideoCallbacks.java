/*
 * Video lifecycle callbacks overriding nothing, so every event keeps the library default.
 */
package app.nativeads;

import com.google.android.gms.ads.VideoController;

public final class TranslateVideoCallbacks extends VideoController.VideoLifecycleCallbacks {
}
