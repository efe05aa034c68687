/*
 * Decides whether a remote-config fetch is due and runs it. If a config is already active and
 * fewer than intervalSeconds have passed since its activation, measured at fetchTime, no fetch is
 * made. Otherwise a FetchCall is made with the installation token, and its config is returned when
 * the call reports success. In both skip cases the result is null.
 */
package remoteconfig.internal;

import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** Fetches the remote config unless the one in use was activated less than the interval ago; null = none fetched. */
public final class FetchConfigCallable implements Callable<ImmutableMap<String, String>> {
    private final RemoteConfigRestClient client;
    private final Date fetchTime;
    private final long intervalSeconds;
    private final FetchMetrics metrics;

    public FetchConfigCallable(RemoteConfigRestClient client, Date fetchTime, long intervalSeconds, FetchMetrics metrics) {
        this.client = client;
        this.fetchTime = fetchTime;
        this.intervalSeconds = intervalSeconds;
        this.metrics = metrics;
    }

    @Override
    public ImmutableMap<String, String> call() throws FetchClientException, FetchServerException {
        // For example, with an interval of 3600 s the limit is 3,600,000 ms. Activation at
        // 1,000,000 ms and fetchTime 2,000,000 ms differ by 1,000,000, so the fetch is skipped.
        // With no fetched config, a fetch always runs.
        if (client.fetchedConfig != null
                && fetchTime.getTime() - client.activationTime.millis < TimeUnit.SECONDS.toMillis(intervalSeconds)) {
            return null;
        }
        RemoteConfigRestClient.FetchCall call = client.new FetchCall(client.installationsClient.installation.token, fetchTime, metrics);
        // A call that returns false gives null, while a thrown fetch exception fails the task
        // instead of giving null.
        return call.fetch() ? call.fetchedConfig : null;
    }
}
