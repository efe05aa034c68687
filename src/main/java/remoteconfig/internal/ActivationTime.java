package remoteconfig.internal;

import android.content.Context;

/** When the fetched config now in use was activated (wall-clock ms; 0 = none); kept in memory like the config. */
public final class ActivationTime {
    /**
     * Zero until a config is activated. It is not stored, so each new instance starts at zero.
     */
    public long millis;

    public ActivationTime(Context context) {
    }
}
