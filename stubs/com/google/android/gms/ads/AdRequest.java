// Stand-in for Google Mobile Ads AdRequest: an empty request.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The error code an ad load reports when the server has no ad to fill it. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
