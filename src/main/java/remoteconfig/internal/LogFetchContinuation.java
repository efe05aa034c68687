/*
 * Runs after the fetch task whether it succeeded or failed. It stops the metrics timer and logs a
 * REMOTE_CONFIG_FETCH event. A failure is turned into a null result, which leaves the active
 * config in place.
 */
package remoteconfig.internal;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Logs the outcome of a remote-config fetch; a failed fetch gives no config. */
public final class LogFetchContinuation implements Continuation<ImmutableMap<String, String>, ImmutableMap<String, String>> {
    private final RemoteConfigRestClient client;
    private final FetchMetrics metrics;

    public LogFetchContinuation(RemoteConfigRestClient client, FetchMetrics metrics) {
        this.client = client;
        this.metrics = metrics;
    }

    @Override
    public ImmutableMap<String, String> then(Task<ImmutableMap<String, String>> task) {
        // The timer stops before logging, so durationMs runs from the metrics' creation to the end
        // of the task.
        metrics.stop();
        // Logged on both success and failure, so failed fetches also report their errors.
        client.fetchRequest.logger.logFetch(EventType.REMOTE_CONFIG_FETCH, metrics);
        // Calling getResult on a failed task would throw, so a failure returns null here instead.
        if (!task.isSuccessful()) {
            Log.w("MLKit RemoteConfig", "Remote config fetch failed; the defaults stay in use", task.getException());
            return null;
        }
        return task.getResult();
    }
}
