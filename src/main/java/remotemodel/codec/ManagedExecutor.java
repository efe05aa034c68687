package remotemodel.codec;

import java.util.concurrent.ExecutorService;

/** An executor service that hands every call to the delegate it holds. */
public abstract class ManagedExecutor extends DelegatingExecutorService {
    public final ExecutorService delegate;

    /**
     * The delegate is fixed at construction; subclasses cannot swap it.
     */
    protected ManagedExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }
}
