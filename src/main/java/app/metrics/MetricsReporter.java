package app.metrics;

import android.content.Context;
import android.os.SystemClock;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.tasks.Task;
import model.common.AppUtils;
import model.common.ConfigProvider;
import model.common.MainHandlerProvider;

public final class MetricsReporter {
    public static List<String> languages;

    public static final Component<?> component =
            Component.builder(MetricsReporter.class)
                    .add(Dependency.required(Context.class))
                    .add(Dependency.required(ConfigProvider.class))
                    .add(Dependency.required(Dispatcher.class))
                    .factory(ReporterFactory.instance)
                    .build();

    public final Map<ReportKey, Long> lastSent = new HashMap<>();
    public final String packageName;
    public final String appId;
    public final ConfigProvider configs;
    public final Dispatcher dispatcher;
    public final Task<String> deviceIdSupplier;
    public final Task<String> versionSupplier;

    public MetricsReporter(Context context, ConfigProvider configs, Dispatcher dispatcher) {
        new HashMap<>();
        packageName = context.getPackageName();
        appId = AppUtils.getAppId(context);
        this.configs = configs;
        this.dispatcher = dispatcher;
        deviceIdSupplier = MainHandlerProvider.getInstance().map(LanguageIdCallable.instance);
        versionSupplier = MainHandlerProvider.getInstance().map(configs::getVersion);
    }

    // Reports at most once every 30 seconds per key.
    public final void reportIfDue(BuilderSource source, ReportKey message) {
        long now = SystemClock.elapsedRealtime();
        if ((lastSent.get(message) == null || now - lastSent.get(message) > TimeUnit.SECONDS.toMillis(30))) {
            lastSent.put(message, now);
            ClientEvent.Builder builder = source.getBuilder();
            Object lock = MainHandlerProvider.LOCK;
            ReportTask task = new ReportTask(this, builder, message);
            MainHandlerProvider.getInstance().handler.post(task);
        }
    }

    public interface BuilderSource {
        ClientEvent.Builder getBuilder();
    }

    public interface Dispatcher {
        void dispatch(ClientEvent clientEvent);
    }
}
