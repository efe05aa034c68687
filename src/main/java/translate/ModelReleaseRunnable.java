package translate;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.mlkit.common.sdkinternal.ModelResource;
import com.google.mlkit.nl.translate.internal.TranslateJni;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * This {@link Runnable} cancels {@code cancellationToken}, clears {@code translatorRef} and hands
 * the executor to the instance that was held there.
 */
public final class ModelReleaseRunnable implements Runnable {
	public final CancellationTokenSource cancellationToken;

	public final AtomicReference translatorRef;

	public final Executor executor;

	public ModelReleaseRunnable(CancellationTokenSource cancellationToken, AtomicReference translatorRef, Executor executor) {
		super();
		this.cancellationToken = cancellationToken;
		this.translatorRef = translatorRef;
		this.executor = executor;
	}

	@Override
	public final void run() {
		// The token is cancelled before the reference is cleared.
		cancellationToken.cancel();
		// getAndSet clears the slot atomically, so only one run can take the instance; a later run
		// gets null.
		ModelResource translateJni = (TranslateJni) translatorRef.getAndSet(null);
		Preconditions.checkState(translateJni != null);
		// The executor goes to unpin() on the instance taken out.
		translateJni.unpin(executor);
	}
}
