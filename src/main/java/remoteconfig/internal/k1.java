package remoteconfig.internal;

/** Translate log message: the translator's options, its source and target language. */
public final class k1 extends w8<k1, k1.a> implements ClientInfo {
    private static final k1 DEFAULT_INSTANCE = new k1();
    private String sourceLanguage;
    private String targetLanguage;

    public static a p() {
        return new a();
    }

    public static final class a extends w8.a<k1, a> {
        a() {
            super(DEFAULT_INSTANCE);
        }

        public final a o(String sourceLanguage) {
            if (g_3) {
                j();
            }
            f.sourceLanguage = sourceLanguage;
            return this;
        }

        public final a p(String targetLanguage) {
            if (g_3) {
                j();
            }
            f.targetLanguage = targetLanguage;
            return this;
        }
    }
}
