// Stands in for Guava's ImmutableSet (translate copy).
package remoteconfig.internal;

import java.util.AbstractSet;

public abstract class ImmutableSet<E> extends AbstractSet<E> {
    public abstract UnmodifiableIterator<E> unmodifiableIterator();

    public abstract int copyIntoArray(Object[] dest, int offset);

    /** The set's elements as a list, in iteration order. */
    public ImmutableList<E> asList() {
        Object[] elements = toArray();
        return ImmutableList.asImmutableList(elements, elements.length);
    }
}
