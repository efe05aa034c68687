package remoteconfig.internal;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens the remote-config fetch connection. The server comes from the system property
 * mlkit.translate.remoteConfigServer; by default it is this machine, where nothing answers, so the fetch
 * fails as it does offline and no request leaves the machine.
 */
public final class HttpConnectionFactory implements RemoteConfigRestClient.ConnectionFactory {
    public static final HttpConnectionFactory INSTANCE = new HttpConnectionFactory();

    public final HttpURLConnection open(FetchRequest request) throws FetchConnectionException {
        String server = System.getProperty("mlkit.translate.remoteConfigServer", "http://127.0.0.1:9");
        try {
            URL url = new URL(server + "/v1/projects/" + request.appId + "/namespaces/" + request.namespace + ":fetch");
            return (HttpURLConnection) url.openConnection();
        } catch (IOException e) {
            throw new FetchConnectionException("Could not open a connection to " + server + ": " + e);
        }
    }
}
