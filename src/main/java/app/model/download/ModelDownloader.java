package app.model.download;

import remoteconfig.internal.c6;
import g.d.e.a.d.g_2;
import app.model.download.b;
import app.model.download.c_2;
import app.model.download.k_2;
import app.model.download.p;

/**
 * A downloader implementation for the translation models.
 *
 */
public class ModelDownloader implements g.d.e.a.d.o.j_2 {
    public final c6 settings;
    public final p.a factory;

    public final g.d.b.b.n.j_2<Void> ready;

    public ModelDownloader(
            c6 settings, p.a factory, k_2 config) {
        this.settings = settings;
        this.factory = factory;
        this.ready = config.b.a;
      }

    /**
     * Returns an already completed task for English; otherwise runs the download step
     * once the {@code ready} task has completed.
     */
    @Override
    public g.d.b.b.n.j_2 a(g.d.e.a.c.c_2 downloadRequest, g.d.e.a.c.b result) {
      // English needs no download, so the request completes at once with a null result and ready
      // is not waited on.
      if (((g.d.e.b.b.b) downloadRequest).e.equals("en")) {
            return g.d.b.b.e.o.f_2.r(null);
        }
        Object mainHandler = g_2.b;
        // Chaining on ready means no download step starts before that task completes.
        return ready.k(g.d.e.a.d.u.INSTANCE, new c_2(this,
                                               (g.d.e.b.b.b) downloadRequest, result));
    }

    /**
     * Once the {@code ready} task has completed, cancels any pending download of the model
     * and deletes its files. English is never deleted.
     */
    @Override
    public g.d.b.b.n.j_2 b(g.d.e.a.c.c_2 downloadRequest) {
        g.d.e.b.b.b tmr = (g.d.e.b.b.b) downloadRequest;
        // English is kept for the same reason a skips it, so a call never removes what a never
        // fetched.
        if (tmr.e.equals("en")) {
            return g.d.b.b.e.o.f_2.r(null);
        }
        Object mainHandler = g_2.b;
        // The cleanup runs only after ready completes, and its result then goes through the
        // continuation built from b.
        return ready
            .j(g.d.e.a.d.u.INSTANCE, new ModelCleanupTask(this, tmr))
            .c(new b(this));
    }

}
