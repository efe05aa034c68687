package remoteconfig.internal;

import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Metrics of one remote-config fetch step: started when made, stopped by b(); e collects the errors. */
public final class u6 {
    public final long startMs = SystemClock.elapsedRealtime();
    public long durationMs;
    public final List<i1.a> e = new CopyOnWriteArrayList<>();

    public final void b() {
        durationMs = SystemClock.elapsedRealtime() - startMs;
    }
}
