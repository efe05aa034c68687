package app.model.download;

import android.text.TextUtils;

import remoteconfig.internal.ob;
import remoteconfig.internal.xc;
import g.d.e.a.d.o.h_2;
import app.model.download.d_2;
import app.model.download.p;
import app.model.download.u;
import app.model.download.v;

import java.io.File;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Objects;

public final class ModelCleanupTask implements g.d.b.b.n.b {
    public final ModelDownloader owner;
    public final g.d.e.b.b.b request;

    @Override
    public final Object then(g.d.b.b.n.j_2 task) throws Exception {
         ModelDownloader downloader = owner;

          p downloader2 = downloader.factory.a(request, true);

         final g.d.b.b.n.a job = downloader2.d;
        // d may be null, and in that case a() is not called.
        if (job != null) {
            job.a();
        }
        d_2 manager = downloader2.a;

        manager.f();
        manager.h.b(manager.c);
        String recognizer = manager.c.a();
        final h_2 fileProvider = manager.b_3;

         File directory = fileProvider.a(false);
           String[] fileNames = v.d(recognizer);
           // Called in both argument orders so that each of the two names is passed first once.
           u.b(directory, fileNames[0], fileNames[1]);
           u.b(directory, fileNames[1], fileNames[0]);

         // Collects the names of the model files that could not be deleted.
         g.d.b.b.e.o.f_2.F(4, "initialCapacity");
         // Starts with room for 4 names. The array grows through ob.a only when the next name
         // would not fit, and count holds the number of filled slots.
         Object[] undeleted = new Object[4];
         int count = 0;
         xc<String> names = v.b(recognizer);
         int size = names.size();
            for (int i = 0; i < size; i++) {
                String name = names.get(i);
                File file = new File(directory, name);
                // A missing file counts as deleted. Only an existing file whose delete() returns
                // false is recorded.
                if (file.exists() && !file.delete()) {
                    Objects.requireNonNull(name);
                    int newCount = count + 1;
                    if (undeleted.length < newCount) {
                        undeleted = Arrays.copyOf(undeleted, ob.a(undeleted.length, newCount));
                    }
                    undeleted[count] = name;
                    count = newCount;
                }
            }
             // Only the first count slots are taken, so unused array slots never appear in the
             // message.
             AbstractCollection residualFiles = xc.r(undeleted, count);
             // Any leftover file ends the task with code 13 before manager.k is signalled and
             // downloader2.c is cleared.
             if (!residualFiles.isEmpty()) {
                 String valueOf = String.valueOf(TextUtils.join(", ", residualFiles));
                 throw new g.d.e.a.a(valueOf.length() != 0 ? "Couldn't delete model files ".concat(valueOf) : new String("Couldn't delete model files "), 13);
             }
             // Reached only when every model file is gone. The cancel is reported with code 1.
             manager.k.a(new g.d.e.a.a("Download canceled", 1));
             downloader2.c = null;
             return null;

    }
    public ModelCleanupTask(ModelDownloader modelDownloader, g.d.e.b.b.b tmr) {
        this.owner = modelDownloader;
        this.request = tmr;
    }
}
