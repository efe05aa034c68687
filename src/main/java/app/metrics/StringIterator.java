/*
 * Forwards hasNext and next to an iterator taken from the list's delegate at construction and
 * rejects remove, so the backing list cannot be changed through this iterator.
 */
package app.metrics;

import java.util.Iterator;

/** Read-only iterator over an UnmodifiableStringList. */
public final class StringIterator implements Iterator<String> {
    public final UnmodifiableStringList list;
    public Iterator<String> iterator;

    public StringIterator(UnmodifiableStringList list) {
        this.list = list;
        this.iterator = list.delegate.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public String next() {
        return iterator.next();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
