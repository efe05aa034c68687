package remotemodel.codec;

import java.util.List;

/** The app and library that log a model stats event; AppInfoEncoder writes it. */
public final class AppInfo {
    /**
     * Boxed fields stay null until set, and null fields are left out of the JSON.
     */
    public String appId;
    public String appVersion;
    public String mlSdkVersion;
    public String tfliteSchemaVersion;
    public List<String> languages;
    public String mlSdkInstanceId;
    public Boolean isStandaloneMlkit;
    public Boolean isJsonLogging;
    public Integer buildLevel;
}
