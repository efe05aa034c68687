/*
 * Declares a final key class that overrides both equals and hashCode.
 */
package remotemodel.codec;

public final class ModelKey {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
