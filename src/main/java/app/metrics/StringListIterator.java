/*
 * Forwards every read and position query to a list iterator over the wrapped list's delegate,
 * while remove, set and add always throw UnsupportedOperationException.
 */
package app.metrics;

import java.util.ListIterator;

/**
 * Read-only list iterator over an UnmodifiableStringList.
 */
public final class StringListIterator implements ListIterator<String> {
    public final UnmodifiableStringList list;
    /**
     * Records only the starting position; it does not follow later next or previous calls.
     */
    public final int index;
    public ListIterator<String> delegate;

    public StringListIterator(UnmodifiableStringList list, int index) {
        this.list = list;
        this.index = index;
        // The delegate starts at index, so the first next() returns the element at that position;
        // an index below 0 or above the delegate's size makes listIterator throw
        // IndexOutOfBoundsException.
        this.delegate = list.delegate.listIterator(index);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public String next() {
        return delegate.next();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public String previous() {
        return delegate.previous();
    }

    @Override
    public int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(String o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(String o) {
        throw new UnsupportedOperationException();
    }
}
