package remoteconfig.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.AndroidUtilsLight;
import com.google.android.gms.common.util.Hex;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import remoteconfig.internal.a7;
import remoteconfig.internal.ad;
import remoteconfig.internal.b7;
import remoteconfig.internal.c7;
import remoteconfig.internal.cd;
import remoteconfig.internal.h7;
import remoteconfig.internal.i1;
import remoteconfig.internal.j7;
import remoteconfig.internal.k7;
import remoteconfig.internal.l7;
import remoteconfig.internal.m7;
import remoteconfig.internal.n7;
import remoteconfig.internal.o6;
import remoteconfig.internal.o7;
import remoteconfig.internal.ob;
import remoteconfig.internal.p6;
import remoteconfig.internal.p7;
import remoteconfig.internal.q2;
import remoteconfig.internal.s7;
import remoteconfig.internal.t6;
import remoteconfig.internal.u6;
import remoteconfig.internal.xc;
import remoteconfig.internal.z6;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Client for making HTTP calls to Firebase Remote Config.
 */
public class RemoteConfigRestClient {

  public interface ConnectionFactory {
  }

  private static final String TAG = "MLKit RemoteConfigRestC";

  public final Context context;
  public final o6 appOptions;

  public final Executor backgroundExecutor;
  public final ConnectionFactory connectionFactory;
  public final o7 installationsClient;
  public final a7 requestBuilder;
  public final n7 configStorage;

  public volatile ad<String, String> fetchedConfig;
  public volatile ad<String, String> fallbackConfig;

  @GuardedBy("defaultConfig")
  public final Map<String, String> configValues;

  public static final Component<?> storageComponent = Component.builder(o7.class)
      .add(Dependency.required(Context.class))
      .add(Dependency.required(t6.a.class))
      .factory(j7.a)
      .build();

  public static final Component<?> restComponent = Component.builder(RemoteConfigRestClient.class)
      .add(Dependency.required(Context.class))
      .add(Dependency.required(o6.class))
      .add(Dependency.required(o7.class))
      .add(Dependency.required(p6.class))
      .factory(k7.a)
      .build();

  public static final xc<Component<?>> components =
      xc.p(restComponent, storageComponent, o6.e);

  public static final ExecutorService fetchExecutor = Executors.newSingleThreadExecutor();
  public static final long cacheExpirationSeconds = TimeUnit.HOURS.toSeconds(12L);

  public RemoteConfigRestClient(Context context, o6 appOptions,
                                o7 installationsClient,
                                p6 analyticsConnector) {
    configValues = new TreeMap<>();
    this.context = context;
    this.appOptions = appOptions;
    this.backgroundExecutor = fetchExecutor;
    this.connectionFactory = c7.a;
    this.installationsClient = installationsClient;
    this.requestBuilder = new a7(
        context, analyticsConnector.a(), analyticsConnector.b, "firebase", installationsClient);
    this.configStorage = new n7(context);
  }

  /**
   * Parses the fetched config entries into an immutable map.
   */
  public static ad<String, String> parseConfigMap(
      final JSONObject newConfig) throws JSONException {
    h7 keys = new h7(newConfig);
    Object[] entries = new Object[8];
    int size = 0;

    for (String key : (Iterable<String>) keys) {
      String value;
      try {
        String rawValue = newConfig.getString(key);
        if (rawValue == null) {
          value = null;
        } else if (rawValue.isEmpty()) {
          value = "";
        } else {
          // Reads the raw text back as a JSON value wrapped in an object.
          value = new JSONObject("{ \"value\": " + rawValue + " }").getString("value");
        }
      } catch (JSONException e) {
        Log.e(
            TAG,
            "Getting JSON string value for remote config key " + key + " failed",
            e);
        throw e;
      }
      int needed = (size + 1) << 1;
      if (needed > entries.length) {
        entries = Arrays.copyOf(entries, ob.a(entries.length, needed));
      }
      Objects.requireNonNull(value, key);
      int index = size * 2;
      entries[index] = key;
      entries[index + 1] = value;
      size++;
    }
    return cd.d(size, entries);
  }

  /**
   * Makes HTTP calls to Firebase backend and reads the response.
   */
  public final class FetchCall implements s7 {

    public final String installationToken;
    public final Date fetchTime;
    public final u6 metricsLogger;

    public ad<String, String> fetchedConfig;

    public z6 responseHolder;

    public FetchCall(
        String installationToken,
        Date fetchTime,
        u6 metricsLogger) {
      this.installationToken = installationToken;
      this.fetchTime = fetchTime;
      this.metricsLogger = metricsLogger;
    }

    @Override
    public final boolean zza() throws m7, p7 {
      HttpURLConnection connection;
      try {
        connection = ((c7) connectionFactory).a(requestBuilder);
      } catch (l7 e) {
        Log.e(TAG, "Creating HTTP connection to remote config "
              + "service failed", e);
        metricsLogger.e.add(i1.a.NO_CONNECTION);
        return false;
      }

      a7 requestBuilder = RemoteConfigRestClient.this.requestBuilder;
      o6 appOptions = RemoteConfigRestClient.this.appOptions;
      Preconditions.checkState(appOptions.d != null);
      String instanceId = appOptions.d.a.a;
      String fisToken = installationToken;

      ad<Object, Object> analyticsUserProperties =
          cd.k;
      Date fetchTime = this.fetchTime;

      connection.setDoOutput(true);
      TimeUnit unit = TimeUnit.SECONDS;
      connection.setConnectTimeout((int) unit.toMillis(requestBuilder.f));
      connection.setReadTimeout((int) unit.toMillis(requestBuilder.g_3));
      String certFingerprint = null;
      connection.setRequestProperty("If-None-Match", null);
      connection.setRequestProperty("X-Goog-Api-Key", requestBuilder.c);
      connection.setRequestProperty("X-Android-Package", requestBuilder.a_4.getPackageName());
      try {
        Context appContext = requestBuilder.a_4;
        byte[] certHash = AndroidUtilsLight.getPackageCertificateHashBytes(appContext, appContext.getPackageName());
        if (certHash == null) {
          Log.e("MLKitRemoteConfigFetch",
              "Could not get fingerprint hash for package: " + requestBuilder.a_4.getPackageName());
        } else {
          certFingerprint = Hex.bytesToStringUppercase(certHash, false);
        }
      } catch (PackageManager.NameNotFoundException e) {
        Log.e("MLKitRemoteConfigFetch",
            "No such package: " + requestBuilder.a_4.getPackageName(), e);
      }
      connection.setRequestProperty("X-Android-Cert", certFingerprint);
      connection.setRequestProperty("X-Google-GFE-Can-Retry", "yes");
      connection.setRequestProperty("Content-Type", "application/json");
      connection.setRequestProperty("Accept", "application/json");
      for (Map.Entry<Object, Object> entry : analyticsUserProperties.entrySet()) {
        connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
      }
      if (Log.isLoggable("MLKitRemoteConfigFetch", 3)) {
        // Logs the headers, leaving out the API key and the certificate.
        for (Map.Entry<String, List<String>> header : connection.getRequestProperties().entrySet()) {
          String key = header.getKey();
          if (!key.toLowerCase(Locale.ROOT).contains("api-key")
              && !key.toLowerCase(Locale.ROOT).contains("android-cert")) {
            for (String headerValue : header.getValue()) {
              Log.d("MLKitRemoteConfigFetch", "HTTP Request Header: " + key + ": " + headerValue);
            }
          }
        }
      }

      Map<String, Object> body = new HashMap<>();
      if (instanceId == null) {
        throw new m7("Fetch failed: Firebase instance id is null.");
      }
      body.put("appInstanceId", instanceId);
      body.put("appInstanceIdToken", fisToken);
      body.put("appId", requestBuilder.b);
      Locale locale = requestBuilder.a_4.getResources().getConfiguration().locale;
      body.put("countryCode", locale.getCountry());
      body.put("languageCode", locale.toString());
      body.put("platformVersion", Integer.toString(Build.VERSION.SDK_INT));
      body.put("timeZone", TimeZone.getDefault().getID());
      try {
        PackageInfo packageInfo = requestBuilder.a_4.getPackageManager()
            .getPackageInfo(requestBuilder.a_4.getPackageName(), 0);
        if (packageInfo != null) {
          body.put("appVersion", packageInfo.versionName);
        }
      } catch (PackageManager.NameNotFoundException e) {
      }
      body.put("packageName", requestBuilder.a_4.getPackageName());
      body.put("sdkVersion", "o:a:mlkit:1.0.0");
      body.put("analyticsUserProperties", new JSONObject(analyticsUserProperties));
      JSONObject requestBody = new JSONObject(body);
      if (Log.isLoggable("MLKitRemoteConfigFetch", 3)) {
        // Logs a copy of the body without the installation token.
        JSONObject loggedBody = new JSONObject();
        Iterator<String> bodyKeys = requestBody.keys();
        while (bodyKeys.hasNext()) {
          String bodyKey = bodyKeys.next();
          try {
            loggedBody.put(bodyKey, requestBody.get(bodyKey));
          } catch (JSONException e) {
            throw new IllegalStateException("shallowCopyJsonObject: concurrent mutation?", e);
          }
        }
        loggedBody.remove("appInstanceIdToken");
        Log.d("MLKitRemoteConfigFetch", "HTTP Request Body: " + loggedBody);
      }
      byte[] bytes = requestBody.toString().getBytes(StandardCharsets.UTF_8);

      u6 httpMetrics = new u6();
      b7 loadRequest;
      try {
        loadRequest = a7.a(connection, bytes, fetchTime, metricsLogger, httpMetrics);
      } finally {
        httpMetrics.b();
        t6 instance = requestBuilder.h;
        instance.a(q2.REMOTE_CONFIG_FRC_FETCH, httpMetrics);
      }

      Log.d(TAG, "Got FetchResponse");
      z6 responseHolder = loadRequest.a;
      this.responseHolder = responseHolder;
      JSONObject config = responseHolder.b;

      try {
        fetchedConfig =
            RemoteConfigRestClient
                  .parseConfigMap(config);
        return true;
      } catch (JSONException e) {
        metricsLogger.e.add(i1.a.RPC_RETURNED_MALFORMED_RESULT);
        Log.e(TAG,
             "Fetched remote config setting has invalid format: " + config, e);
        return false;
      }
    }
  }
}
