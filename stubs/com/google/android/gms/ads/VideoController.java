// Stand-in for Google Mobile Ads VideoController: holds the callbacks; the stand-in ads have no video.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public boolean hasVideoContent() {
        return false;
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() {
        return callbacks;
    }

    /**
     * Has no callback methods, unlike the real class.
     */
    public abstract static class VideoLifecycleCallbacks {
    }
}
