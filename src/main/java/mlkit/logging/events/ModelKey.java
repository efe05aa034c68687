/*
 * Final class that overrides both equals and hashCode inherited from Object.
 */
package mlkit.logging.events;

public final class ModelKey {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
