/*
 * A mutable holder, filled one field at a time and then passed to the DownloadStats constructor,
 * which copies it.
 */
package remotemodel.codec;

public final class DownloadStatsBuilder {
    public Integer status;
    public Integer errorCode;
    public Long errorDetail;
    public ModelConfig modelConfig;
    public Long downloadDurationMs;
    public Long elapsedSinceStartMs;
}
