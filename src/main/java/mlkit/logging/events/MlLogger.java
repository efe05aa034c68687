/*
 * Holds one model's logging context: app package name and version, shared preferences, the
 * transport holder, and two background tasks started at construction that look up the model id and
 * the install id. LogEventTask reads these fields to fill each event it sends. The static
 * languageTagsCache stays null until the first LogEventTask fills it under a lock on
 * MlLogger.class, and from then on it is shared by every logger in the process.
 */
package mlkit.logging.events;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.HashMap;
import java.util.Map;

import remotemodel.codec.ImmutableList;
import remotemodel.codec.ModelNameLoader;

public final class MlLogger {
  public static ImmutableList<String> languageTagsCache;

  public final Map<LogSink, Long> lastEventTimes = new HashMap<>();
  public final String packageName;
  public final String appVersion;
  public final SharedPrefManager sharedPrefManager;
  public final TransportHolder transportHolder;
  public final String modelName;
  public final Task<String> modelIdTask;
  public final Task<String> installIdTask;

  public MlLogger(
      Context context,
      SharedPrefManager sharedPrefManager,
      TransportHolder transportHolder,
      String modelName,
      byte[] bytes) {
    // Package name and app version are read once here and copied into every event that
    // LogEventTask builds for this logger.
    this.packageName = context.getPackageName();
    this.appVersion = CommonUtils.getAppVersion(context);
    this.sharedPrefManager = sharedPrefManager;
    this.transportHolder = transportHolder;
    this.modelName = modelName;
    // Both tasks are created once per logger. LogEventTask computes the values itself whenever a
    // task's isSuccessful() is false.
    this.modelIdTask = MLTaskExecutor.getInstance().scheduleCallable(new ModelNameLoader(modelName));
    this.installIdTask =
        MLTaskExecutor.getInstance().scheduleCallable(sharedPrefManager::getMlSdkInstanceId);
  }
}
