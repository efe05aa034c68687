// Stands in for Guava's MoreExecutors.directExecutor() (translate copy): runs each task on the calling thread.
package remoteconfig.internal;

import java.util.concurrent.Executor;

public enum s implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
