package app.model.download;

import remoteconfig.internal.s;
import g.d.b.b.n.a;
import g.d.b.b.n.j_2;
import g.d.b.b.n.k_2;
import g.d.e.a.d.g_2;

public final class TranslateModelLoader implements g.d.b.b.n.b {
    public final ModelDownloader context;
    public final g.d.e.b.b.b model;
    public final g.d.e.a.c.b options;

    // Starts the initial load once, bounded by a delayed timeout, then chains on the shared load task.
    @Override
    public final Object then(j_2 task) {
        ModelDownloader context = this.context;
        g.d.e.b.b.b model = this.model;
        g.d.e.a.c.b options = this.options;
        RemoteModelLoader loader = context.factory.getLoader(model, true);
        s executor = s.INSTANCE;
        f.v.w.b.g(g_2.a().a);
        // Only the first call for this loader starts a load; later calls reuse the stored
        // loadTask.
        if (loader.loadTask == null) {
            RemoteModelLoader.logger.b("TranslateModelLoader", "Initial loading, check for model updates.");
            a cancellation = loader.cancellationSource = new a();
            k_2 timeoutSource = new k_2<>(cancellation.a);
            // Seconds to milliseconds, truncated: a 2.5 s timeout gives 2500, 0.0004 s gives 0.
            long delayMillis = (long) (loader.timeout.seconds * 1000.0);
            g_2 taskExecutor = g_2.a();
            LoadTimeoutTask timeoutTask = new LoadTimeoutTask(timeoutSource);
            taskExecutor.a.postDelayed(timeoutTask, delayMillis);
            // Stored before the return below, so that line never sees a null task.
            loader.loadTask = timeoutSource.a.k(executor, new DownloadModelContinuation(loader, options)).j(executor, new LoadResultContinuation(loader));
        }
        // Every call, first or not, chains onto the same shared task.
        return loader.loadTask.j(executor, new ModelLoadedContinuation(loader));
    }

    public TranslateModelLoader(ModelDownloader context, g.d.e.b.b.b model, g.d.e.a.c.b options) {
        this.context = context;
        this.model = model;
        this.options = options;
    }
}
