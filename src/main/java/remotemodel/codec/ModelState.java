package remotemodel.codec;

/** One model stats event: its status, the app info, download statistics or a deletion (d). */
public class ModelState {
    public DownloadStatus status;
    public AppInfo appInfo;
    public DownloadStats downloadStats;
    public b4 d;
}
