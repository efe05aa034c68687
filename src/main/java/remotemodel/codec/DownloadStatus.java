package remotemodel.codec;

/** What a model stats event reports. */
public enum DownloadStatus {
    /**
     * Value of ModelState.status; each event carries exactly one.
     */
    MODEL_DOWNLOAD,
    REMOTE_MODEL_DELETE_ON_DEVICE
}
