package remoteconfig.internal;

/** Translate log message: the app and library that log an event. */
public final class SystemInfo extends w8<SystemInfo, SystemInfo.Builder> {
    private static final SystemInfo DEFAULT_INSTANCE = new SystemInfo();
    private String appId;
    private String appVersion;
    private String libraryName;
    private String libraryVersion;
    private String languageTag;

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The empty message. */
    public static SystemInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends w8.a<SystemInfo, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setApp(String appId, String appVersion) {
            if (g_3) {
                j();
            }
            f.appId = appId;
            f.appVersion = appVersion;
            return this;
        }

        public final Builder setLibrary(String libraryName, String libraryVersion) {
            if (g_3) {
                j();
            }
            f.libraryName = libraryName;
            f.libraryVersion = libraryVersion;
            return this;
        }

        public final Builder setLanguageTag(String languageTag) {
            if (g_3) {
                j();
            }
            f.languageTag = languageTag;
            return this;
        }
    }
}
