/*
 * Holds what a remote-config fetch needs (context, app id, API key, namespace, timeouts and the
 * fetch logger) and carries out the HTTP exchange. post writes the body, rejects any status other
 * than 200, and parses the reply into a ConfigContainer stamped with the given fetch time. A
 * network or parse error is recorded in both metrics objects before it is rethrown as a fetch
 * exception.
 */
package remoteconfig.internal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Date;

/** What a remote-config fetch request is made of, and the call that sends it . */
public final class FetchRequest {
    public final Context context;
    public final String appId;
    public final String apiKey;
    public final String namespace;
    /**
     * Both timeouts are in seconds.
     */
    public final long connectTimeoutSeconds = 60;
    public final long readTimeoutSeconds = 60;
    public final FetchEventLogger logger;

    public FetchRequest(Context context, String appId, String apiKey, String namespace, InstallationsClient installations) {
        this.context = context;
        this.appId = appId;
        this.apiKey = apiKey;
        this.namespace = namespace;
        // The logger comes from the installations client, and LogFetchContinuation reaches it
        // through the client's fetchRequest.
        this.logger = installations.logger;
    }

    /** Posts the body and reads the fetched entries; errors go to both metrics. */
    public static FetchResponse post(HttpURLConnection connection, byte[] body, Date fetchTime, FetchMetrics metrics, FetchMetrics httpMetrics)
            throws FetchClientException, FetchServerException {
        try {
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            // Only 200 counts as success. Any other code, even another 2xx, is recorded as
            // RPC_ERROR and thrown with its status.
            if (status != HttpURLConnection.HTTP_OK) {
                metrics.errors.add(FetchEvent.Error.RPC_ERROR);
                httpMetrics.errors.add(FetchEvent.Error.RPC_ERROR);
                throw new FetchServerException(status, connection.getResponseMessage());
            }
            JSONObject response = new JSONObject(read(connection.getInputStream()));
            // A reply with no "entries" object gives an empty JSONObject, so the container's
            // entries are never null.
            JSONObject entries = response.optJSONObject("entries");
            return new FetchResponse(new ConfigContainer(fetchTime, entries != null ? entries : new JSONObject()));
        } catch (IOException e) {
            metrics.errors.add(FetchEvent.Error.NO_CONNECTION);
            httpMetrics.errors.add(FetchEvent.Error.NO_CONNECTION);
            throw new FetchClientException("Fetch failed: " + e);
        } catch (JSONException e) {
            metrics.errors.add(FetchEvent.Error.RPC_RETURNED_MALFORMED_RESULT);
            httpMetrics.errors.add(FetchEvent.Error.RPC_RETURNED_MALFORMED_RESULT);
            throw new FetchClientException("Fetch failed: " + e);
        } finally {
            // The connection is disconnected on every path: success, error status or exception.
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        // try-with-resources closes the stream even if reading fails, and the whole body is
        // decoded as UTF-8.
        try (in) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
