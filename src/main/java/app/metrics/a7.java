package app.metrics;

/** Outcome of one language-identification call: when it started, whether it matched exactly, its error code. */
public final class a7 extends h2<a7, a7.a> {
    private static final a7 DEFAULT_INSTANCE = new a7();

    private long startTimeMs_;
    private f_2 errorCode_;
    private boolean exactMatch_;

    static {
        registerDefaultInstance(a7.class, DEFAULT_INSTANCE);
    }

    public static a o() {
        return new a();
    }

    public static void p(a7 message, long startTimeMs) {
        message.startTimeMs_ = startTimeMs;
    }

    public static void q(a7 message, f_2 errorCode) {
        message.errorCode_ = errorCode;
    }

    public static void r(a7 message, boolean exactMatch) {
        message.exactMatch_ = exactMatch;
    }

    public static final class a extends h2.b<a7, a> {
        a() {
            super(DEFAULT_INSTANCE);
        }
    }
}
