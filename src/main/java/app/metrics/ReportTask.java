/*
 * Runs on the executor's handler to finish one client event and send it. It builds a ClientInfo
 * from the owner's package name and app id, the event's user id, the cached locale tags and the
 * results of the owner's two background lookups. It then stamps the ReportKey on the event,
 * attaches the client info and passes the built event to the owner's dispatcher.
 */
package app.metrics;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.google.android.gms.common.internal.LibraryVersion;

public final class ReportTask implements Runnable {
    public final MetricsReporter owner;
    public final ClientEvent.Builder builder;
    public final ReportKey key;

    public ReportTask(MetricsReporter owner, ClientEvent.Builder builder, ReportKey key) {
        this.owner = owner;
        this.builder = builder;
        this.key = key;
    }

    // Fills in the client info and hands the finished event to the dispatcher.
    @Override
    public void run() {
        Objects.requireNonNull(owner);
        String userId = builder.instance.getUserInfo().getId();
        if ("".equals(userId) || "".equals(userId)) {
            userId = "";
        }
        ClientInfo.Builder clientBuilder = ClientInfo.newBuilder();
        // Every write into clientBuilder.instance, and the later one into builder.instance, is
        // preceded by this check: if isBuilt is set, copyOnWrite runs and the flag is cleared
        // before the field is touched.
        if (clientBuilder.isBuilt) {
            clientBuilder.copyOnWrite();
            clientBuilder.isBuilt = false;
        }
        ClientInfo.setPackageName(clientBuilder.instance, owner.packageName);
        if (clientBuilder.isBuilt) {
            clientBuilder.copyOnWrite();
            clientBuilder.isBuilt = false;
        }
        ClientInfo.setAppId(clientBuilder.instance, owner.appId);
        if (clientBuilder.isBuilt) {
            clientBuilder.copyOnWrite();
            clientBuilder.isBuilt = false;
        }
        ClientInfo.setUserId(clientBuilder.instance, userId);
        List<String> userLanguages = getUserLanguages();
        if (clientBuilder.isBuilt) {
            clientBuilder.copyOnWrite();
            clientBuilder.isBuilt = false;
        }
        ClientInfo.setLanguages(clientBuilder.instance, userLanguages);
        if (clientBuilder.isBuilt) {
            clientBuilder.copyOnWrite();
            clientBuilder.isBuilt = false;
        }
        ClientInfo.applyDefaults(clientBuilder.instance);
        // If the background task has not finished, the version string from LibraryVersion is used
        // instead, so this run never waits on the task.
        String deviceId = owner.deviceIdSupplier.isComplete()
                ? owner.deviceIdSupplier.getResult() : LibraryVersion.getInstance().getVersion("language-id");
        if (clientBuilder.isBuilt) {
            clientBuilder.copyOnWrite();
            clientBuilder.isBuilt = false;
        }
        ClientInfo.setDeviceId(clientBuilder.instance, deviceId);
        // Same fallback pattern: an unfinished task is replaced by a direct, synchronous
        // getMlSdkInstanceId call on the owner's configs.
        String appVersion = owner.versionSupplier.isComplete()
                ? owner.versionSupplier.getResult() : owner.configs.getMlSdkInstanceId();
        if (clientBuilder.isBuilt) {
            clientBuilder.copyOnWrite();
            clientBuilder.isBuilt = false;
        }
        ClientInfo.setAppVersion(clientBuilder.instance, appVersion);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        ClientEvent.setKey(builder.instance, key);
        builder.setClientInfo(clientBuilder);
        owner.dispatcher.dispatch(builder.build());
    }

    private static List<String> getUserLanguages() {
        List<String> languages;
        // The check and fill both run under the MetricsReporter class lock, so concurrent tasks
        // read the system locales only once; later calls return that same list even if the user
        // changes locales afterwards.
        synchronized (MetricsReporter.class) {
            languages = MetricsReporter.languages;
            if (languages == null) {
                LocaleListCompat userLangs = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                MetricsReporter.languages = new ArrayList<>(userLangs.size());
                for (int i = 0; i < userLangs.size(); i++) {
                    Locale locale = userLangs.get(i);
                    // toLanguageTag yields BCP 47 tags such as en-US, kept in the locale list's
                    // preference order.
                    MetricsReporter.languages.add(locale.toLanguageTag());
                }
                languages = MetricsReporter.languages;
            }
        }
        return languages;
    }
}
