package translate;

import com.google.mlkit.nl.translate.internal.TranslateJni;

import g.d.b.b.n.a;
import g.d.e.a.d.k_2;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * This {@link Runnable} cancels {@code cancellationToken}, clears {@code translatorRef} and hands
 * the executor to the instance that was held there.
 */
public final class ModelReleaseRunnable implements Runnable {
	public final a cancellationToken;

	public final AtomicReference translatorRef;

	public final Executor executor;

	public ModelReleaseRunnable(a cancellationToken, AtomicReference translatorRef, Executor executor) {
		super();
		this.cancellationToken = cancellationToken;
		this.translatorRef = translatorRef;
		this.executor = executor;
	}

	@Override
	public final void run() {
		a cancellationToken = this.cancellationToken;
		AtomicReference translatorRef = this.translatorRef;
		Executor executor = this.executor;
		// The token is cancelled before the reference is cleared.
		cancellationToken.a();
		// getAndSet clears the slot atomically, so only one run can take the instance; a later run
		// gets null.
		k_2 translateJni = (TranslateJni) translatorRef.getAndSet(null);
		f.v.w.b.n(translateJni != null);
		// The executor goes to e() on the instance taken out.
		translateJni.e(executor);
	}
}
