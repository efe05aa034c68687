package remoteconfig.internal;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens the remote-config fetch connection. The server comes from the system property
 * mlkit.translate.remoteConfigServer; by default it is this machine, where nothing answers, so the fetch
 * fails as it does offline and no request leaves the machine.
 */
public final class c7 implements RemoteConfigRestClient.ConnectionFactory {
    public static final c7 a = new c7();

    public final HttpURLConnection a(a7 request) throws l7 {
        String server = System.getProperty("mlkit.translate.remoteConfigServer", "http://127.0.0.1:9");
        try {
            URL url = new URL(server + "/v1/projects/" + request.b + "/namespaces/" + request.namespace + ":fetch");
            return (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            throw new l7("Could not open a connection to " + server + ": " + e);
        }
    }
}
