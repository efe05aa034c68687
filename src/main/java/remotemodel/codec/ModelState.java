package remotemodel.codec;

/** One model stats event: its status, the app info, download statistics or a deletion. */
public class ModelState {
    /**
     * Mutable holder; fields left null are left out of the encoded JSON.
     */
    public DownloadStatus status;
    public AppInfo appInfo;
    public DownloadStats downloadStats;
    public DeleteModelLogEvent deleteEvent;
}
