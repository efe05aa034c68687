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

/** What a remote-config fetch request is made of, and the call that sends it (a). */
public final class a7 {
    public final Context a_4;
    public final String b;
    public final String c;
    public final String namespace;
    public final long f = 60;
    public final long g_3 = 60;
    public final t6 h;

    public a7(Context context, String appId, String apiKey, String namespace, o7 installations) {
        this.a_4 = context;
        this.b = appId;
        this.c = apiKey;
        this.namespace = namespace;
        this.h = installations.logger;
    }

    /** Posts the body and reads the fetched entries; errors go to both metrics. */
    public static b7 a(HttpURLConnection connection, byte[] body, Date fetchTime, u6 metrics, u6 httpMetrics)
            throws m7, p7 {
        try {
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                metrics.e.add(i1.a.RPC_ERROR);
                httpMetrics.e.add(i1.a.RPC_ERROR);
                throw new p7(status, connection.getResponseMessage());
            }
            JSONObject response = new JSONObject(read(connection.getInputStream()));
            JSONObject entries = response.optJSONObject("entries");
            return new b7(new z6(fetchTime, entries != null ? entries : new JSONObject()));
        } catch (IOException e) {
            metrics.e.add(i1.a.NO_CONNECTION);
            httpMetrics.e.add(i1.a.NO_CONNECTION);
            throw new m7("Fetch failed: " + e);
        } catch (JSONException e) {
            metrics.e.add(i1.a.RPC_RETURNED_MALFORMED_RESULT);
            httpMetrics.e.add(i1.a.RPC_RETURNED_MALFORMED_RESULT);
            throw new m7("Fetch failed: " + e);
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws IOException {
        try (in) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
