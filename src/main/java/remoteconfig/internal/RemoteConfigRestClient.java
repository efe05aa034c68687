/*
 * Performs Remote Config fetches over HTTP and registers the components that build the REST client
 * and an installations client. FetchCall reads the outer instance's fetchRequest, appOptions and
 * connectionFactory. It opens a connection, sets the API key, package and certificate headers,
 * posts a JSON body describing the installation, app and device, and logs timing metrics. It then
 * stores the response container and the map that parseConfigMap builds from the response entries.
 * Connection failures and malformed entries are reported by returning false, with an error added
 * to the caller's metrics, while a missing instance id throws.
 */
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

import remoteconfig.internal.FetchRequest;
import remoteconfig.internal.ImmutableMap;
import remoteconfig.internal.FetchResponse;
import remoteconfig.internal.HttpConnectionFactory;
import remoteconfig.internal.RegularImmutableMap;
import remoteconfig.internal.JsonKeys;
import remoteconfig.internal.FetchEvent;
import remoteconfig.internal.InstallationsClientFactory;
import remoteconfig.internal.RestClientFactory;
import remoteconfig.internal.FetchConnectionException;
import remoteconfig.internal.FetchClientException;
import remoteconfig.internal.ActivationTime;
import remoteconfig.internal.AppOptions;
import remoteconfig.internal.InstallationsClient;
import remoteconfig.internal.ImmutableCollectionBuilder;
import remoteconfig.internal.RemoteConfigProject;
import remoteconfig.internal.FetchServerException;
import remoteconfig.internal.EventType;
import remoteconfig.internal.ConfigFetch;
import remoteconfig.internal.FetchEventLogger;
import remoteconfig.internal.FetchMetrics;
import remoteconfig.internal.ImmutableList;
import remoteconfig.internal.ConfigContainer;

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

  /**
   * Declares no methods, so FetchCall casts connectionFactory to HttpConnectionFactory before
   * opening a connection.
   */
  public interface ConnectionFactory {
  }

  private static final String TAG = "MLKit RemoteConfigRestC";

  public final Context context;
  public final AppOptions appOptions;

  public final Executor backgroundExecutor;
  public final ConnectionFactory connectionFactory;
  public final InstallationsClient installationsClient;
  public final FetchRequest fetchRequest;
  public final ActivationTime activationTime;

  public volatile ImmutableMap<String, String> fetchedConfig;
  public volatile ImmutableMap<String, String> fallbackConfig;

  @GuardedBy("defaultConfig")
  public final Map<String, String> configValues;

  /**
   * Registers InstallationsClient; the component can be built only when Context and
   * FetchEventLogger.Factory are available.
   */
  public static final Component<?> installationsComponent = Component.builder(InstallationsClient.class)
      .add(Dependency.required(Context.class))
      .add(Dependency.required(FetchEventLogger.Factory.class))
      .factory(InstallationsClientFactory.factory)
      .build();

  /**
   * The required dependencies are the same four types the constructor takes: Context, AppOptions,
   * InstallationsClient and RemoteConfigProject.
   */
  public static final Component<?> restComponent = Component.builder(RemoteConfigRestClient.class)
      .add(Dependency.required(Context.class))
      .add(Dependency.required(AppOptions.class))
      .add(Dependency.required(InstallationsClient.class))
      .add(Dependency.required(RemoteConfigProject.class))
      .factory(RestClientFactory.factory)
      .build();

  public static final ImmutableList<Component<?>> components =
      ImmutableList.of(restComponent, installationsComponent, AppOptions.component);

  /**
   * Static, so every client instance shares this one thread, and tasks submitted to it run one at
   * a time in submission order.
   */
  public static final ExecutorService fetchExecutor = Executors.newSingleThreadExecutor();
  /**
   * 12 hours is 12 × 3600 = 43200 seconds.
   */
  public static final long cacheExpirationSeconds = TimeUnit.HOURS.toSeconds(12L);

  public RemoteConfigRestClient(Context context, AppOptions appOptions,
                                InstallationsClient installationsClient,
                                RemoteConfigProject project) {
    // A TreeMap keeps the keys in sorted order.
    configValues = new TreeMap<>();
    this.context = context;
    this.appOptions = appOptions;
    this.backgroundExecutor = fetchExecutor;
    this.connectionFactory = HttpConnectionFactory.INSTANCE;
    this.installationsClient = installationsClient;
    // Carries the app id, the project's API key, the literal "firebase" and the installations
    // client; FetchCall later reads its context, apiKey, appId, timeouts and logger.
    this.fetchRequest = new FetchRequest(
        context, project.getAppId(), project.apiKey, "firebase", installationsClient);
    this.activationTime = new ActivationTime(context);
  }

  /**
   * Parses the fetched config entries into an immutable map.
   */
  public static ImmutableMap<String, String> parseConfigMap(
      final JSONObject newConfig) throws JSONException {
    JsonKeys keys = new JsonKeys(newConfig);
    // Holds keys and values alternately, so 8 slots fit 4 pairs before the array must grow.
    Object[] entries = new Object[8];
    int size = 0;

    for (String key : (Iterable<String>) keys) {
      String value;
      try {
        // Any JSONException from this read or from the re-parse below is logged and rethrown, so
        // one bad entry fails the whole map.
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
      // Slots needed to hold size + 1 pairs: with 4 pairs stored, needed is 10, which exceeds 8
      // and triggers growth through expandedCapacity.
      int needed = (size + 1) << 1;
      if (needed > entries.length) {
        entries = Arrays.copyOf(entries, ImmutableCollectionBuilder.expandedCapacity(entries.length, needed));
      }
      // A null value throws NullPointerException with the key as its message.
      Objects.requireNonNull(value, key);
      // Pair number n occupies slots 2n and 2n+1, e.g. the third pair goes into slots 4 and 5.
      int index = size * 2;
      entries[index] = key;
      entries[index + 1] = value;
      size++;
    }
    // Passes the pair count along with the array, which may have unused slots beyond 2 × size.
    return RegularImmutableMap.create(size, entries);
  }

  /**
   * Makes HTTP calls to Firebase backend and reads the response.
   */
  public final class FetchCall implements ConfigFetch {

    public final String installationToken;
    public final Date fetchTime;
    public final FetchMetrics metrics;

    /**
     * Holds the parsed entries after a successful fetch and is left unchanged when parsing fails.
     */
    public ImmutableMap<String, String> fetchedConfig;

    public ConfigContainer responseHolder;

    public FetchCall(
        String installationToken,
        Date fetchTime,
        FetchMetrics metrics) {
      this.installationToken = installationToken;
      this.fetchTime = fetchTime;
      this.metrics = metrics;
    }

    /**
     * Returns false when the connection can't be opened or the entries are malformed, and true
     * once the entries have been parsed. It throws FetchClientException when the instance id is
     * null, and exceptions from the POST propagate only after the HTTP metrics are logged.
     */
    @Override
    public final boolean fetch() throws FetchClientException, FetchServerException {
      HttpURLConnection connection;
      try {
        // Opening fails before any header is set; NO_CONNECTION is added to the caller's metrics
        // and false is returned.
        connection = ((HttpConnectionFactory) connectionFactory).open(fetchRequest);
      } catch (FetchConnectionException e) {
        Log.e(TAG, "Creating HTTP connection to remote config "
              + "service failed", e);
        metrics.errors.add(FetchEvent.Error.NO_CONNECTION);
        return false;
      }

      FetchRequest fetchRequest = RemoteConfigRestClient.this.fetchRequest;
      AppOptions appOptions = RemoteConfigRestClient.this.appOptions;
      // Throws IllegalStateException when appOptions carries no installations.
      Preconditions.checkState(appOptions.installations != null);
      String instanceId = appOptions.installations.installation.id;
      String fisToken = installationToken;

      // Assigned RegularImmutableMap.EMPTY and never reassigned; its entries become extra headers
      // and the analyticsUserProperties body field below.
      ImmutableMap<Object, Object> analyticsUserProperties =
          RegularImmutableMap.EMPTY;

      connection.setDoOutput(true);
      TimeUnit unit = TimeUnit.SECONDS;
      // Seconds are converted to milliseconds and narrowed to int, e.g. 30 seconds becomes 30000.
      connection.setConnectTimeout((int) unit.toMillis(fetchRequest.connectTimeoutSeconds));
      connection.setReadTimeout((int) unit.toMillis(fetchRequest.readTimeoutSeconds));
      // Stays null when the certificate hash is missing or the package isn't found, and the
      // X-Android-Cert header is then set with null.
      String certFingerprint = null;
      connection.setRequestProperty("If-None-Match", null);
      connection.setRequestProperty("X-Goog-Api-Key", fetchRequest.apiKey);
      connection.setRequestProperty("X-Android-Package", fetchRequest.context.getPackageName());
      try {
        Context appContext = fetchRequest.context;
        byte[] certHash = AndroidUtilsLight.getPackageCertificateHashBytes(appContext, appContext.getPackageName());
        if (certHash == null) {
          Log.e("MLKitRemoteConfigFetch",
              "Could not get fingerprint hash for package: " + fetchRequest.context.getPackageName());
        } else {
          certFingerprint = Hex.bytesToStringUppercase(certHash, false);
        }
      } catch (PackageManager.NameNotFoundException e) {
        Log.e("MLKitRemoteConfigFetch",
            "No such package: " + fetchRequest.context.getPackageName(), e);
      }
      connection.setRequestProperty("X-Android-Cert", certFingerprint);
      connection.setRequestProperty("X-Google-GFE-Can-Retry", "yes");
      connection.setRequestProperty("Content-Type", "application/json");
      connection.setRequestProperty("Accept", "application/json");
      for (Map.Entry<Object, Object> entry : analyticsUserProperties.entrySet()) {
        connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
      }
      // Level 3 is Log.DEBUG, so headers are logged only when debug logging is enabled for this
      // tag.
      if (Log.isLoggable("MLKitRemoteConfigFetch", 3)) {
        // Logs the headers, leaving out the API key and the certificate.
        for (Map.Entry<String, List<String>> header : connection.getRequestProperties().entrySet()) {
          String key = header.getKey();
          // Lower-cases with Locale.ROOT so the filter matches header names in any case under any
          // default locale.
          if (!key.toLowerCase(Locale.ROOT).contains("api-key")
              && !key.toLowerCase(Locale.ROOT).contains("android-cert")) {
            for (String headerValue : header.getValue()) {
              Log.d("MLKitRemoteConfigFetch", "HTTP Request Header: " + key + ": " + headerValue);
            }
          }
        }
      }

      Map<String, Object> body = new HashMap<>();
      // Checked only after the connection is open and the headers are set, and nothing is sent
      // when it fails.
      if (instanceId == null) {
        throw new FetchClientException("Fetch failed: Firebase instance id is null.");
      }
      body.put("appInstanceId", instanceId);
      body.put("appInstanceIdToken", fisToken);
      body.put("appId", fetchRequest.appId);
      Locale locale = fetchRequest.context.getResources().getConfiguration().locale;
      // For locale en_US this sends countryCode "US" and languageCode "en_US".
      body.put("countryCode", locale.getCountry());
      body.put("languageCode", locale.toString());
      body.put("platformVersion", Integer.toString(Build.VERSION.SDK_INT));
      body.put("timeZone", TimeZone.getDefault().getID());
      try {
        PackageInfo packageInfo = fetchRequest.context.getPackageManager()
            .getPackageInfo(fetchRequest.context.getPackageName(), 0);
        if (packageInfo != null) {
          // The lookup failure below is swallowed, so the body then has no appVersion.
          body.put("appVersion", packageInfo.versionName);
        }
      } catch (PackageManager.NameNotFoundException e) {
      }
      body.put("packageName", fetchRequest.context.getPackageName());
      body.put("sdkVersion", "o:a:mlkit:1.0.0");
      body.put("analyticsUserProperties", new JSONObject(analyticsUserProperties));
      JSONObject requestBody = new JSONObject(body);
      // Copies the body key by key and removes appInstanceIdToken so the token never reaches the
      // debug log.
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

      FetchMetrics httpMetrics = new FetchMetrics();
      FetchResponse response;
      try {
        // The finally block stops and logs httpMetrics as REMOTE_CONFIG_FRC_FETCH whether the POST
        // succeeds or throws.
        response = FetchRequest.post(connection, bytes, fetchTime, metrics, httpMetrics);
      } finally {
        httpMetrics.stop();
        FetchEventLogger instance = fetchRequest.logger;
        instance.logFetch(EventType.REMOTE_CONFIG_FRC_FETCH, httpMetrics);
      }

      Log.d(TAG, "Got FetchResponse");
      ConfigContainer responseHolder = response.container;
      // Stored before parsing, so responseHolder is set even when the entries turn out to be
      // malformed.
      this.responseHolder = responseHolder;
      JSONObject config = responseHolder.entries;

      try {
        fetchedConfig =
            RemoteConfigRestClient
                  .parseConfigMap(config);
        return true;
      } catch (JSONException e) {
        // Malformed entries add RPC_RETURNED_MALFORMED_RESULT to the caller's metrics and return
        // false without throwing.
        metrics.errors.add(FetchEvent.Error.RPC_RETURNED_MALFORMED_RESULT);
        Log.e(TAG,
             "Fetched remote config setting has invalid format: " + config, e);
        return false;
      }
    }
  }
}
