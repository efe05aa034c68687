/*
 * Builds client events on demand and throttles them per ReportKey before handing them off. The
 * component declares Context, SharedPrefManager and Dispatcher as required dependencies and
 * creates the reporter through ReporterFactory. The constructor captures the package name and app
 * version and schedules two background lookups whose results ReportTask reads later; reportIfDue
 * records the send time, then posts a ReportTask to the executor's handler.
 */
package app.metrics;

import android.content.Context;
import android.os.SystemClock;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.CommonUtils;
import com.google.mlkit.common.sdkinternal.MLTaskExecutor;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

public final class MetricsReporter {
    /**
     * Shared cache of the user's locale tags, filled once by ReportTask under the MetricsReporter
     * class lock.
     */
    public static List<String> languages;

    public static final Component<?> component =
            Component.builder(MetricsReporter.class)
                    .add(Dependency.required(Context.class))
                    .add(Dependency.required(SharedPrefManager.class))
                    .add(Dependency.required(Dispatcher.class))
                    .factory(ReporterFactory.instance)
                    .build();

    public final Map<ReportKey, Long> lastSent = new HashMap<>();
    public final String packageName;
    public final String appId;
    public final SharedPrefManager configs;
    public final Dispatcher dispatcher;
    public final Task<String> deviceIdSupplier;
    public final Task<String> versionSupplier;

    public MetricsReporter(Context context, SharedPrefManager configs, Dispatcher dispatcher) {
        packageName = context.getPackageName();
        appId = CommonUtils.getAppVersion(context);
        this.configs = configs;
        this.dispatcher = dispatcher;
        deviceIdSupplier = MLTaskExecutor.getInstance().scheduleCallable(LanguageIdCallable.callable);
        versionSupplier = MLTaskExecutor.getInstance().scheduleCallable(configs::getMlSdkInstanceId);
    }

    // Reports at most once every 30 seconds per key.
    public final void reportIfDue(BuilderSource source, ReportKey key) {
        long now = SystemClock.elapsedRealtime();
        // Example: a key last sent at 10,000 ms is skipped at 40,000 ms, since 30,000 is not
        // greater than the 30,000 ms limit, and sent at 40,001 ms. The source is asked for a
        // builder only when the key is due.
        if ((lastSent.get(key) == null || now - lastSent.get(key) > TimeUnit.SECONDS.toMillis(30))) {
            lastSent.put(key, now);
            ClientEvent.Builder builder = source.getBuilder();
            ReportTask task = new ReportTask(this, builder, key);
            MLTaskExecutor.getInstance().getHandler().post(task);
        }
    }

    public interface BuilderSource {
        ClientEvent.Builder getBuilder();
    }

    public interface Dispatcher {
        void dispatch(ClientEvent clientEvent);
    }
}
