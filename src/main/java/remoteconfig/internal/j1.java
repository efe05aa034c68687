package remoteconfig.internal;

/** Translate log message: the app and library that log an event. */
public final class j1 extends w8<j1, j1.a> {
    private static final j1 DEFAULT_INSTANCE = new j1();
    private String appId;
    private String appVersion;
    private String libraryName;
    private String libraryVersion;
    private String languageTag;

    public static a p() {
        return new a();
    }

    /** The empty message. */
    public static j1 x() {
        return DEFAULT_INSTANCE;
    }

    public static final class a extends w8.a<j1, a> {
        a() {
            super(DEFAULT_INSTANCE);
        }

        public final a setApp(String appId, String appVersion) {
            if (g_3) {
                j();
            }
            f.appId = appId;
            f.appVersion = appVersion;
            return this;
        }

        public final a setLibrary(String libraryName, String libraryVersion) {
            if (g_3) {
                j();
            }
            f.libraryName = libraryName;
            f.libraryVersion = libraryVersion;
            return this;
        }

        public final a setLanguageTag(String languageTag) {
            if (g_3) {
                j();
            }
            f.languageTag = languageTag;
            return this;
        }
    }
}
