package model.tasks;

import remotemodel.codec.f6;
import remotemodel.codec.m4;
import remotemodel.codec.r4;
import g.d.b.b.n.i_2;
import g.d.b.b.n.j_2;
import g.d.e.a.d.l_2;
import g.d.e.a.d.o.g_2;
import model.ModelException;

/**
 * Continuation that schedules or resumes the model download
 * and then waits for the download task
 */
public final class DownloadContinuation implements i_2 {

    public final g_2 downloader;

    @Override
    public final j_2 then(Object o) {
        g_2 downloader = this.downloader;
        m4 noError = m4.NO_ERROR;
        // Runs first for every request, with NO_ERROR and EXPLICITLY_REQUESTED, before any
        // download state is read.
        downloader.g_3.c(f6.a(),
                downloader.e, noError,
                false, l_2.UNKNOWN,
                r4.EXPLICITLY_REQUESTED);

        Long scheduledId = null;
        g.d.e.a.d.j_2 model;
        ModelException failure;
        // A failure from d() is kept, not thrown; it is used only as the cause if scheduling fails
        // later.
        try {
            model = downloader.d();
            failure = null;
        } catch (ModelException error) {
            failure = error;
            model = null;
        }
        j_2<Void> result;
        try {
            if (false) {
                throw (ModelException) null;
            }
            Integer statusCode = downloader.b();
            Long downloadId = downloader.a();
            long taskId;
            done:
            {
                // The check on the request, or status 8, leads to scheduling a new download. A
                // missing model then resolves successfully with null rather than failing.
                if (downloader.i.g(downloader.e.b(), downloader.f_4) || statusCode != null && statusCode.intValue() == 8) {
                    if (model == null) {
                        return g.d.b.b.e.o.f_2.r(null);
                    }
                    Long newId = downloader.f(model, downloader.k);
                    if (newId == null) {
                        g_2.l.e("ModelDownloadManager", "Didn't schedule download for the updated model");
                        return g.d.b.b.e.o.f_2.r(null);
                    }
                    taskId = newId;
                } else {
                    // Status 16 fails the task with the error for this id, after calling c() on
                    // the downloader.
                    if (statusCode != null && statusCode.intValue() == 16) {
                        ModelException error = downloader.h(downloadId);
                        downloader.c();
                        return g.d.b.b.e.o.f_2.q(error);
                    } else {
                        // With status 4, 2 or 1 and a known id, the existing id is reused when h.c
                        // returns non-null; otherwise scheduling continues below.
                        if (statusCode != null && (statusCode.intValue() == 4 || statusCode.intValue() == 2 || statusCode.intValue() == 1) && downloadId != null) {
                            String existing;
                            synchronized (downloader) {
                                existing = downloader.h.c(downloader.e);
                            }
                            if (existing != null) {
                                f6 holder = f6.a();
                                g.d.e.a.c.c_2 request = downloader.e;
                                downloader.g_3.c(holder, request, noError,
                                        false, request.c,
                                        r4.DOWNLOADING);
                                taskId = downloadId;
                                break done;
                            }
                        }
                        if (model != null) {
                            scheduledId = downloader.f(model, downloader.k);
                        }
                        // Unlike the branch above, a failed schedule here is an error with code
                        // 13; its cause is the earlier d() failure, which may be null.
                        if (scheduledId == null) {
                            return g.d.b.b.e.o.f_2.q(new ModelException("Failed to schedule the download task", 13, failure));
                        }
                        taskId = scheduledId;
                    }
                }
            }
            result = downloader.i(taskId);
        } catch (ModelException error) {
            result = g.d.b.b.e.o.f_2.q(new ModelException("Failed to ensure the model is downloaded.", 13, error));
        }
        return result;
    }

    public DownloadContinuation(g_2 downloader) {
        this.downloader = downloader;
    }

}
