package remotemodel.codec;

import com.google.android.gms.common.internal.GmsLogger;

/** A GmsLogger under the name and method ModelStatsTask uses. */
public final class TaggedLogger {
    private final GmsLogger logger;

    public TaggedLogger(String tag) {
        this.logger = new GmsLogger(tag, "");
    }

    public void log(String tag, String message) {
        logger.d(tag, message);
    }
}
