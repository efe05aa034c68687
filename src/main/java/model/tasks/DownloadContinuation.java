package model.tasks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.sdkinternal.model.RemoteModelDownloadManager;

/**
 * Continuation that schedules or resumes the model download
 * and then waits for the download task
 */
public final class DownloadContinuation implements SuccessContinuation {

    public final RemoteModelDownloadManager downloader;

    @Override
    public final Task then(Object o) {
        return downloader.ensureModelDownloaded();
    }

    public DownloadContinuation(RemoteModelDownloadManager downloader) {
        this.downloader = downloader;
    }

}
