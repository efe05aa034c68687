package remoteconfig.internal;

/** Translate log message: how long a translator operation took and how it ended. */
public final class g0 extends w8<g0, g0.a> implements ModelLoadInfo {
    private static final g0 DEFAULT_INSTANCE = new g0();
    private long durationMs;
    private p2 errorType;
    private boolean downloadAttempted;

    public static a p() {
        return new a();
    }

    public static void q(g0 message, long durationMs) {
        message.durationMs = durationMs;
    }

    public static void r(g0 message, p2 errorType) {
        message.errorType = errorType;
    }

    public static void s(g0 message, boolean downloadAttempted) {
        message.downloadAttempted = downloadAttempted;
    }

    /** The empty message. */
    public static g0 t() {
        return DEFAULT_INSTANCE;
    }

    public static final class a extends w8.a<g0, a> {
        a() {
            super(DEFAULT_INSTANCE);
        }
    }
}
