/*
 * An immutable copy of a DownloadStatsBuilder's six fields, taken once in the constructor; any of
 * them may be null, and ModelStatsLogger's JSON encoder leaves null fields out.
 */
package remotemodel.codec;

/** Statistics of one model download. */
public final class DownloadStats {
    public final Integer status;
    public final Integer errorCode;
    public final Long errorDetail;
    public final ModelConfig modelConfig;
    public final Long downloadDurationMs;
    public final Long elapsedSinceStartMs;

    public DownloadStats(DownloadStatsBuilder builder) {
        this.status = builder.status;
        this.errorCode = builder.errorCode;
        this.errorDetail = builder.errorDetail;
        this.modelConfig = builder.modelConfig;
        this.downloadDurationMs = builder.downloadDurationMs;
        this.elapsedSinceStartMs = builder.elapsedSinceStartMs;
    }
}
