/*
 * Implements the ExecutorService lifecycle, bulk-invoke and submit methods by passing each call,
 * with its arguments unchanged, to the delegate field of ManagedExecutor and returning its result.
 * Every method is final, so subclasses cannot change this forwarding. Shutdown, termination and
 * queued work are all state of the delegate. The abstract class declares no fields of its own and
 * reaches the delegate through a cast of this.
 */
package remotemodel.codec;


import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// Every call is forwarded to the executor held by the ManagedExecutor subclass.
public abstract class DelegatingExecutorService implements ExecutorService {
    @Override
    public final boolean awaitTermination(long j, TimeUnit timeUnit) throws InterruptedException {
        // The cast requires every concrete instance to be a ManagedExecutor. An instance of any
        // other subclass throws ClassCastException here and in each method below.
        return ((ManagedExecutor) this).delegate.awaitTermination(j, timeUnit);
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection) throws InterruptedException {
        return ((ManagedExecutor) this).delegate.invokeAll(collection);
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> collection, long j, TimeUnit timeUnit) throws InterruptedException {
        // Timeouts and interruption are handled entirely by the delegate, so a timed-out task
        // behaves exactly as the delegate treats it.
        return ((ManagedExecutor) this).delegate.invokeAll(collection, j, timeUnit);
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> collection) throws InterruptedException, ExecutionException {
        return ((ManagedExecutor) this).delegate.invokeAny(collection);
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> collection, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return ((ManagedExecutor) this).delegate.invokeAny(collection, j, timeUnit);
    }

    @Override
    public final boolean isShutdown() {
        return ((ManagedExecutor) this).delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return ((ManagedExecutor) this).delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        ((ManagedExecutor) this).delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        // Returns the delegate's list of queued tasks that never started.
        return ((ManagedExecutor) this).delegate.shutdownNow();
    }

    @Override
    public final Future<?> submit(Runnable runnable) {
        return ((ManagedExecutor) this).delegate.submit(runnable);
    }

    @Override
    public final <T> Future<T> submit(Runnable runnable, T t) {
        return ((ManagedExecutor) this).delegate.submit(runnable, t);
    }

    @Override
    public final String toString() {
        // The text describes the delegate, so log output shows the wrapped executor rather than
        // this wrapper.
        return ((ManagedExecutor) this).delegate.toString();
    }

    @Override
    public final <T> Future<T> submit(Callable<T> callable) {
        return ((ManagedExecutor) this).delegate.submit(callable);
    }
}
