package remotemodel.codec;

import java.util.AbstractList;

/** ML Kit common's copy of Guava's ImmutableList: a list over a slice of an array. */
public abstract class ImmutableList<E> extends AbstractList<E> {
    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    /**
     * With copyIntoArray, three elements copied at offset 2 return 5, the next free slot.
     */
    public abstract int internalArrayEnd();

    /** Copies the elements into dest from offset on; returns the offset after the last one. */
    public abstract int copyIntoArray(Object[] dest, int offset);
}
