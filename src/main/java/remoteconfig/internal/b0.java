package remoteconfig.internal;

/** Translate log message: the outcome of deleting a model from the device. */
public final class b0 extends w8<b0, b0.a> {
    private static final b0 DEFAULT_INSTANCE = new b0();
    private m0.b modelType;
    private boolean success;

    public static a p() {
        return new a();
    }

    public static void q(b0 message, m0.b modelType) {
        message.modelType = modelType;
    }

    public static void r(b0 message, boolean success) {
        message.success = success;
    }

    public static final class a extends w8.a<b0, a> {
        a() {
            super(DEFAULT_INSTANCE);
        }
    }
}
