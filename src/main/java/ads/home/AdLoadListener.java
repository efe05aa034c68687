package ads.home;

import com.google.android.gms.ads.AdListener;

public final class AdLoadListener extends AdListener {
    /**
     * Load failures are ignored, and the error code is never read.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
