/*
 * Keeps download begin and completion times per model name. Each method is synchronized on the
 * tracker, so callers on different threads read and write the two maps one at a time.
 */
package remotemodel.codec;

import java.util.HashMap;
import java.util.Map;

/** Begin and completion times (elapsed-realtime ms, 0 = none) of model downloads, by model name. */
public final class ModelTimeTracker {
    private final Map<String, Long> beginTimes = new HashMap<>();
    private final Map<String, Long> completeTimes = new HashMap<>();

    public synchronized long getDownloadBeginTime(DownloadRequest request) {
        Long time = beginTimes.get(request.getModelName());
        // A model with no entry reads as 0, which is the same value as "no time".
        return time == null ? 0L : time;
    }

    public synchronized long getDownloadCompleteTime(DownloadRequest request) {
        Long time = completeTimes.get(request.getModelName());
        return time == null ? 0L : time;
    }

    /**
     * Replaces any earlier completion time for the same model name.
     */
    public synchronized void setDownloadCompleteTime(DownloadRequest request, long time) {
        completeTimes.put(request.getModelName(), time);
    }
}
