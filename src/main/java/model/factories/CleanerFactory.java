package model.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import g.d.e.a.d.a;
import g.d.e.a.d.p;
import g.d.e.a.d.q;
import g.d.e.a.d.r;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * ComponentFactory that creates the cleaner, registers its first
 * reference and starts the daemon "MlKitCleaner" thread
 */
public final class CleanerFactory implements ComponentFactory {

    public static final ComponentFactory FACTORY = new CleanerFactory();

    @Override
    public final Object create(ComponentContainer container) {
        a cleaner = new a();
        Runnable task = p.e;
        r reference = new r(
                cleaner,
                cleaner.a,
                cleaner.b,
                task);
        // Added before the thread starts, and Thread.start guarantees the new thread sees this
        // addition.
        cleaner.b.add(reference);
        ReferenceQueue<Object> queue = cleaner.a;
        Set<r> references = cleaner.b;
        q runnable = new q(queue, references);
        Thread thread = new Thread(runnable, "MlKitCleaner");
        // A daemon thread, so this loop never keeps the process alive on exit.
        thread.setDaemon(true);
        thread.start();
        return cleaner;
    }

}
