package languageid.stats;

import com.google.mlkit.nl.languageid.internal.LanguageIdentificationJni;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * An {@link Executor} that runs the task inline when called on the thread held in
 * {@code threadRef} and {@code jni.isLoaded()} is true, and hands it to {@code delegate} otherwise.
 */
public final class ExecutorGuard implements Executor {
  public final LanguageIdentificationJni jni;
  public final AtomicReference threadRef;
  public final Executor delegate;

  public ExecutorGuard(LanguageIdentificationJni jni, AtomicReference threadRef, Executor delegate) {
    this.jni = jni;
    this.threadRef = threadRef;
    this.delegate = delegate;
  }

  @Override
  public final void execute(Runnable runnable) {
    // Both must hold to run inline. An empty threadRef never equals the current thread, so the
    // task goes to delegate.
    if (Thread.currentThread().equals(threadRef.get())) {
      if (jni.isLoaded()) {
        runnable.run(); // Already on the expected thread, can execute inline.
        return;
      }
    }
    // Any other thread, or jni.isLoaded() returning false, hands the task to delegate.
    delegate.execute(runnable);
  }
}
