/*
 * Weakly holds a Throwable but compares and hashes by the referent's identity rather than its
 * equals. The hash is fixed at construction, so it stays stable after the referent is collected.
 */
package remotemodel.codec;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class IdentityWeakReference extends WeakReference<Throwable> {
    public final int identityHash;

    public IdentityWeakReference(Throwable throwable, ReferenceQueue<Throwable> referenceQueue) {
        super(throwable, referenceQueue);
        this.identityHash = System.identityHashCode(throwable);
    }

    @Override
    public final boolean equals(Object obj) {
        // Once both referents are cleared, get returns null for each, so two cleared references
        // with equal identityHash compare equal.
        return obj != null && obj.getClass() == IdentityWeakReference.class && (this == obj || (this.identityHash == ((IdentityWeakReference) obj).identityHash && get() == ((IdentityWeakReference) obj).get()));
    }

    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
