package remotemodel.codec;

/** DownloadStatus under its short name, with the constant CompletionListener reads. */
public interface n4 {
    DownloadStatus REMOTE_MODEL_DELETE_ON_DEVICE = DownloadStatus.REMOTE_MODEL_DELETE_ON_DEVICE;
}
