// Stands in for Guava's ImmutableSet (translate copy).
package remoteconfig.internal;

import java.util.AbstractSet;

public abstract class bd<E> extends AbstractSet<E> {
    public abstract h_2<E> g();

    public abstract int b(Object[] dest, int offset);

    /** asList(): the set's elements as a list, in iteration order. */
    public xc<E> o() {
        Object[] elements = toArray();
        return xc.r(elements, elements.length);
    }
}
