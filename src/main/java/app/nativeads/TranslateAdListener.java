/*
 * Ad listener whose load-failure callback is left empty, so failures trigger nothing.
 */
package app.nativeads;

import com.google.android.gms.ads.AdListener;

public final class TranslateAdListener extends AdListener {
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
