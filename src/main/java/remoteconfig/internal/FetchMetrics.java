package remoteconfig.internal;

import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Metrics of one remote-config fetch step: started when made, stopped by stop(); errors collects the errors met. */
public final class FetchMetrics {
    /**
     * Uses the monotonic clock, so changes to the wall clock do not skew the duration.
     */
    public final long startMs = SystemClock.elapsedRealtime();
    public long durationMs;
    public final List<FetchEvent.Error> errors = new CopyOnWriteArrayList<>();

    /**
     * A later call overwrites the duration with the longer time since creation. Before any call it
     * is zero.
     */
    public final void stop() {
        durationMs = SystemClock.elapsedRealtime() - startMs;
    }
}
