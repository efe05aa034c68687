package remotemodel.codec;

/** The model whose download ModelStatsTask reports. */
public interface DownloadRequest {
    /**
     * This name keys ModelTimeTracker's maps, so requests with equal names share times.
     */
    String getModelName();
}
