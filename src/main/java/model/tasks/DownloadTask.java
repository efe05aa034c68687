package model.tasks;

import g.d.b.b.n.k_2;
import g.d.e.a.d.l_2;
import model.ModelException;

import java.util.Objects;

/**
 * Runnable that removes both stored entries of a custom model
 * and reports the outcome to the task source
 */
public final class DownloadTask implements Runnable {

    public final ModelManager owner;
    public final g.d.e.a.c.a request;
    public final k_2 taskSource;

    @Override
    public final void run() {
        ModelManager owner = this.owner;
        g.d.e.a.c.c_2 downloadRequest = request;
        k_2 taskSource = this.taskSource;
        // This check is outside the try, so a null owner throws from run() instead of being
        // reported to taskSource.
        Objects.requireNonNull(owner);
        try {
            g.d.e.a.d.o.c_2 store = new g.d.e.a.d.o.c_2(owner.container);
            l_2 kind = l_2.CUSTOM;
            String name = downloadRequest.a_4;
            Objects.requireNonNull(name, "null reference");
            // Both variants are processed, flag false and then true. A RuntimeException from
            // either is reported as code 13, and the success report below is skipped.
            synchronized (store) {
                store.a(store.e(name, kind, false));
                store.a(store.e(name, kind, true));
            }
        } catch (RuntimeException exception) {
            ModelException error = new ModelException("Internal error has occurred when executing ML Kit tasks", 13, exception);
            taskSource.a.t(error);
            return;
        }
        taskSource.a.u(null);
    }

    public DownloadTask(ModelManager owner, g.d.e.a.c.a request, k_2 taskSource) {
        this.owner = owner;
        this.request = request;
        this.taskSource = taskSource;
    }

}
