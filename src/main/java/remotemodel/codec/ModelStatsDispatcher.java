/*
 * The model stats entry point for one library. It owns a ModelStatsLogger built from the
 * application context and a ModelTimeTracker. It builds AppInfo records that describe the app, the
 * library's version and the device's default locale.
 */
package remotemodel.codec;

import android.content.Context;

import com.google.android.gms.common.internal.LibraryVersion;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.Collections;
import java.util.Locale;

/** The model stats logger of one ML Kit library (ModelStatsDispatchers gives it by library name). */
public class ModelStatsDispatcher {
    public final ModelStatsLogger eventLogger;
    public final ModelTimeTracker timeTracker = new ModelTimeTracker();
    private final Context context;
    private final String libraryName;

    ModelStatsDispatcher(Context context, String libraryName) {
        this.context = context;
        this.libraryName = libraryName;
        // The logger is created once, here, and kept for as long as the dispatcher lives.
        this.eventLogger = new ModelStatsLogger(context);
    }

    /**
     * Each call builds a new AppInfo. Package name, app version, library version, locale and
     * instance id are read at call time, so a locale change shows up in the next record.
     */
    public final AppInfo createAppInfo(String tfliteSchemaVersion, int buildLevel) {
        AppInfo appInfo = new AppInfo();
        appInfo.appId = context.getPackageName();
        appInfo.appVersion = CommonUtils.getAppVersion(context);
        appInfo.mlSdkVersion = LibraryVersion.getInstance().getVersion(libraryName);
        appInfo.tfliteSchemaVersion = tfliteSchemaVersion;
        // Only the tag of the default locale is sent, as an immutable list holding one element.
        appInfo.languages = Collections.singletonList(CommonUtils.languageTagFromLocale(Locale.getDefault()));
        appInfo.mlSdkInstanceId = SharedPrefManager.getInstance(MlKitContext.getInstance()).getMlSdkInstanceId();
        // Both flags are set to true in every record this method builds.
        appInfo.isStandaloneMlkit = true;
        appInfo.isJsonLogging = true;
        appInfo.buildLevel = buildLevel;
        return appInfo;
    }
}
