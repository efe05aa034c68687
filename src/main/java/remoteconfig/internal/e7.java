package remoteconfig.internal;

import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** Fetches the remote config unless the one in use was activated less than the interval ago; null = none fetched. */
public final class e7 implements Callable<ad<String, String>> {
    private final RemoteConfigRestClient client;
    private final Date fetchTime;
    private final long intervalSeconds;
    private final u6 metrics;

    public e7(RemoteConfigRestClient client, Date fetchTime, long intervalSeconds, u6 metrics) {
        this.client = client;
        this.fetchTime = fetchTime;
        this.intervalSeconds = intervalSeconds;
        this.metrics = metrics;
    }

    @Override
    public ad<String, String> call() throws m7, p7 {
        if (client.fetchedConfig != null
                && fetchTime.getTime() - client.configStorage.a < TimeUnit.SECONDS.toMillis(intervalSeconds)) {
            return null;
        }
        RemoteConfigRestClient.FetchCall call = client.new FetchCall(client.installationsClient.a.token, fetchTime, metrics);
        return call.zza() ? call.fetchedConfig : null;
    }
}
