// Stands in for Guava's ImmutableList (translate copy): the first count slots of an array.
package remoteconfig.internal;

import java.util.AbstractList;

public final class ImmutableList<E> extends AbstractList<E> {
    private final Object[] elements;
    private final int count;

    private ImmutableList(Object[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    @SafeVarargs
    public static <E> ImmutableList<E> of(E... elements) {
        // Nulls are kept; Guava's of throws NullPointerException for a null element.
        return new ImmutableList<>(elements.clone(), elements.length);
    }

    /** Takes the array as it is; the caller must not change it afterwards. */
    public static <E> ImmutableList<E> asImmutableList(Object[] elements, int count) {
        return new ImmutableList<>(elements, count);
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + count);
        }
        return (E) elements[index];
    }

    @Override
    public int size() {
        return count;
    }

    public UnmodifiableIterator<E> unmodifiableIterator() {
        return new UnmodifiableIterator<E>() {
            private int next;

            @Override
            public boolean hasNext() {
                return next < count;
            }

            @Override
            public E next() {
                if (next >= count) {
                    throw new java.util.NoSuchElementException();
                }
                return get(next++);
            }
        };
    }

    /** Copies the elements into dest from offset on; returns the offset after the last one. */
    public int copyIntoArray(Object[] dest, int offset) {
        System.arraycopy(elements, 0, dest, offset, count);
        return offset + count;
    }
}
