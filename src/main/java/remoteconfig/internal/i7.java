package remoteconfig.internal;

import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Logs the outcome of a remote-config fetch; a failed fetch gives no config. */
public final class i7 implements Continuation<ad<String, String>, ad<String, String>> {
    private final RemoteConfigRestClient client;
    private final u6 metrics;

    public i7(RemoteConfigRestClient client, u6 metrics) {
        this.client = client;
        this.metrics = metrics;
    }

    @Override
    public ad<String, String> then(Task<ad<String, String>> task) {
        metrics.b();
        client.requestBuilder.h.a(q2.REMOTE_CONFIG_FETCH, metrics);
        if (!task.isSuccessful()) {
            Log.w("MLKit RemoteConfig", "Remote config fetch failed; the defaults stay in use", task.getException());
            return null;
        }
        return task.getResult();
    }
}
