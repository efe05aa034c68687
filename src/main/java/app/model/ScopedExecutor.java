package app.model;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs work on the given executor until shutdown(); after that, new and still queued work is dropped.
 */
public class ScopedExecutor implements Executor {
    private final Executor executor;
    private final AtomicBoolean shutdown = new AtomicBoolean();

    public ScopedExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        // Work submitted after shutdown is not even queued.
        if (shutdown.get()) {
            return;
        }
        executor.execute(() -> {
            // Checked again when the work runs, so work queued before shutdown is dropped too.
            if (!shutdown.get()) {
                command.run();
            }
        });
    }

    public void shutdown() {
        shutdown.set(true);
    }
}
