/*
 * Immutable list over an array in which only the first count slots are elements. The array is
 * stored as given, and EMPTY shares one zero-length array with count 0.
 */
package remotemodel.codec;

public final class RegularImmutableList<E> extends ImmutableList<E> {
    public static final ImmutableList<Object> EMPTY = new RegularImmutableList<>(new Object[0], 0);
    public final transient Object[] elements;
    public final transient int count;

    public RegularImmutableList(Object[] objArr, int i) {
        this.elements = objArr;
        this.count = i;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final E get(int i) {
        // The index is checked against count rather than the array length, so slots past count
        // stay unreachable.
        Preconditions.checkIndex(i, this.count, "index");
        return (E) this.elements[i];
    }

    @Override
    public final int internalArrayEnd() {
        return this.count;
    }

    @Override
    public final int copyIntoArray(Object[] objArr, int i) {
        System.arraycopy(this.elements, 0, objArr, i, this.count);
        // Returns the next free index: copying a count of 3 at offset 2 fills slots 2 to 4 and
        // returns 5.
        return i + this.count;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
