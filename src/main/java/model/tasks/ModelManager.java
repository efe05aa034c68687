package model.tasks;

import remotemodel.codec.k6;
import remotemodel.codec.s6;
import g.d.b.b.n.j0;
import g.d.b.b.n.k_2;
import g.d.b.b.n.l_2;
import g.d.e.a.d.h_2;
import g.d.e.a.d.u;
import g.d.e.a.d.o.g_2;
import g.d.e.a.d.o.j_2;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Handles download and deletion requests for custom remote models
 */
public final class ModelManager implements j_2 {

    public final h_2 container;
    public final k6 logger;

    @Override
    public final g.d.b.b.n.j_2 download(
            g.d.e.a.c.c_2 request,
            g.d.e.a.c.b options) {
        g.d.e.a.c.c_2 downloadRequest = (g.d.e.a.c.a) request;
        h_2 context;
        g.d.e.a.d.o.h_2 provider = new g.d.e.a.d.o.h_2(context = container,
                downloadRequest, null, new g.d.e.a.d.o.c_2(context),
                new g.d.e.a.b.a.b(container, downloadRequest.b())
        );
        h_2 modelContext = container;
        g.d.e.a.d.o.c_2 store = new g.d.e.a.d.o.c_2(modelContext);
        g.d.e.a.d.o.d_2 notifier = container.a(g.d.e.a.d.o.d_2.class);
        g.d.b.b.e.l.f_2 log = g_2.l;
        g_2 downloader;
        // one downloader per model request, shared across calls
        synchronized (g_2.class) {
            // Requests are the map key, so request equality decides which requests share a
            // downloader; the class lock makes the check and insert atomic across threads.
            Map<g.d.e.a.c.c_2, g_2> cache = g_2.m;
            if (!cache.containsKey(downloadRequest)) {
                cache.put(downloadRequest, new g_2(
                        modelContext, downloadRequest, store, provider,
                        notifier, s6.a("common")
                ));
            }
            downloader = cache.get(downloadRequest);
        }
        Objects.requireNonNull(downloader);
        f.v.w.b.l(options, "DownloadConditions can not be null");
        // Options are written onto the shared downloader. A later call for the same request
        // replaces them for any continuation that has not yet run.
        downloader.k = options;
        // Starts from an already completed task so that the download work is chained as a
        // continuation on the given executor.
        g.d.b.b.n.j_2 task = g.d.b.b.e.o.f_2.r(null);
        Object lock = g.d.e.a.d.g_2.b;
        Executor executor = u.INSTANCE;
        return task.s(executor, new DownloadContinuation(downloader));
    }

    @Override
    public final g.d.b.b.n.j_2 scheduleDownload(g.d.e.a.c.c_2 request) {
        g.d.e.a.c.a modelRequest = (g.d.e.a.c.a) request;
        k_2 source = new k_2<>();
        Object lock = g.d.e.a.d.g_2.b;
        DownloadTask task = new DownloadTask(this, modelRequest, source);
        // The removal runs through post. The returned task completes only when DownloadTask
        // reports to source.
        g.d.e.a.d.g_2.a().a
                .post(task);
        j0 pending = source.a;
        CompletionListener listener = new CompletionListener(this);
        Objects.requireNonNull(pending);
        pending.d(l_2.a, listener);
        return pending;
    }


    public ModelManager(h_2 context) {
        k6 manager = s6.a("common");
        container = context;
        logger = manager;
    }

}
