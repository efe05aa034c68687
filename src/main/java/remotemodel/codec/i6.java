package remotemodel.codec;

/** ModelLoadTask under its short name. */
public final class i6 extends ModelLoadTask {
    public i6(ModelManager dispatcher, ModelStateHolder holder, n4 status) {
        super(dispatcher, holder, (DownloadStatus) status);
    }
}
