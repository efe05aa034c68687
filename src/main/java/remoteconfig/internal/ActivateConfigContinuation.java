/*
 * Once a fetch yields a config, this continuation stores it on the client and stamps the
 * activation time. A null config leaves both alone.
 */
package remoteconfig.internal;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Activates a fetched remote config, so that RapidResponseStore reads it instead of the defaults. */
public final class ActivateConfigContinuation implements SuccessContinuation<ImmutableMap<String, String>, Void> {
    private final RemoteConfigRestClient client;

    public ActivateConfigContinuation(RemoteConfigRestClient client) {
        this.client = client;
    }

    @Override
    public Task<Void> then(ImmutableMap<String, String> config) {
        // A null config means nothing was fetched, either because the interval had not passed or
        // because the fetch failed. The previous config and its activation time stay as they were.
        if (config != null) {
            client.fetchedConfig = config;
            // The interval check in FetchConfigCallable counts from this stamp, so the next fetch
            // is skipped until intervalSeconds have passed.
            client.activationTime.millis = System.currentTimeMillis();
        }
        return Tasks.forResult(null);
    }
}
