package remoteconfig.internal;

import android.content.Context;

/** When the fetched config now in use was activated (wall-clock ms; 0 = none); kept in memory like the config. */
public final class n7 {
    public long a;

    public n7(Context context) {
    }
}
