/*
 * The sender side of a language-id event: package name, app and user ids, languages, device id and
 * app version, each written through a static setter on a given message. The string fields start as
 * empty strings and the language list as null. So EventLogger's reflective encoder writes an empty
 * string for an unset string, and leaves the languages out until they are set.
 */
package app.metrics;

import java.util.List;

/** Who sent a language-id client event: the app, its user and languages, and the ML Kit versions. */
public final class ClientInfo extends GeneratedMessageLite<ClientInfo, ClientInfo.Builder> {
    private static final ClientInfo DEFAULT_INSTANCE = new ClientInfo();

    private String packageName_ = "";
    private String appId_ = "";
    private String userId_ = "";
    private List<String> languages_;
    private boolean defaultsApplied_;
    private String deviceId_ = "";
    private String appVersion_ = "";

    static {
        registerDefaultInstance(ClientInfo.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static void setPackageName(ClientInfo message, String packageName) {
        message.packageName_ = packageName;
    }

    public static void setAppId(ClientInfo message, String appId) {
        message.appId_ = appId;
    }

    public static void setUserId(ClientInfo message, String userId) {
        message.userId_ = userId;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list appear in the
     * message.
     */
    public static void setLanguages(ClientInfo message, List<String> languages) {
        message.languages_ = languages;
    }

    /**
     * Only raises the defaultsApplied_ flag; this method fills in no values.
     */
    public static void applyDefaults(ClientInfo message) {
        message.defaultsApplied_ = true;
    }

    public static void setDeviceId(ClientInfo message, String deviceId) {
        message.deviceId_ = deviceId;
    }

    public static void setAppVersion(ClientInfo message, String appVersion) {
        message.appVersion_ = appVersion;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ClientInfo, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
