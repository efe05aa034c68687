/*
 * An immutable message that records an app's id and version, a library's name and version, and a
 * language tag, all set through its Builder. Once a message has been built, each setter copies it
 * before changing a field, so a message already handed out does not see later sets.
 */
package remoteconfig.internal;

/** Translate log message: the app and library that log an event. */
public final class SystemInfo extends GeneratedMessage<SystemInfo, SystemInfo.Builder> {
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

    public static final class Builder extends GeneratedMessage.Builder<SystemInfo, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final Builder setApp(String appId, String appVersion) {
            // A built instance may already be shared, so it is copied before the first change that
            // follows the build.
            if (isBuilt) {
                copyOnWrite();
            }
            instance.appId = appId;
            instance.appVersion = appVersion;
            return this;
        }

        public final Builder setLibrary(String libraryName, String libraryVersion) {
            if (isBuilt) {
                copyOnWrite();
            }
            instance.libraryName = libraryName;
            instance.libraryVersion = libraryVersion;
            return this;
        }

        /**
         * The tag is stored as given, with no format check and no null check.
         */
        public final Builder setLanguageTag(String languageTag) {
            if (isBuilt) {
                copyOnWrite();
            }
            instance.languageTag = languageTag;
            return this;
        }
    }
}
