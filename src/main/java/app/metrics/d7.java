package app.metrics;

/** Language-identification options as logged: the confidence threshold. */
public final class d7 extends h2<d7, d7.a> {
    private static final d7 DEFAULT_INSTANCE = new d7();

    private float confidenceThreshold_;

    static {
        registerDefaultInstance(d7.class, DEFAULT_INSTANCE);
    }

    public static a o() {
        return new a();
    }

    public static void p(d7 message, float confidenceThreshold) {
        message.confidenceThreshold_ = confidenceThreshold;
    }

    public static d7 q() {
        return DEFAULT_INSTANCE;
    }

    public static final class a extends h2.b<d7, a> {
        a() {
            super(DEFAULT_INSTANCE);
        }
    }
}
