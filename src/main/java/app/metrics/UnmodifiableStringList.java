/*
 * Presents a LazyStringList as a read-only list of strings. Reads, size and raw access pass to the
 * stored delegate, while add(ByteString) always throws, as do AbstractList's default mutators. The
 * delegate is held by reference, so its later changes show through this view.
 */
package app.metrics;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableStringList extends AbstractList<String> implements LazyStringList,
        RandomAccess {
    public final LazyStringList delegate;

    public UnmodifiableStringList(LazyStringList delegate) {
        this.delegate = delegate;
    }

    @Override
    public LazyStringList getUnmodifiableView() {
        // Already read-only, so no second wrapper is made.
        return this;
    }

    @Override
    public String get(int index) {
        return (String) delegate.get(index);
    }

    @Override
    public Iterator<String> iterator() {
        return new StringIterator(this);
    }

    @Override
    public ListIterator<String> listIterator(int index) {
        return new StringListIterator(this, index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public void add(ByteString element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getRaw(int index) {
        return delegate.getRaw(index);
    }

    @Override
    public List<?> getUnderlyingElements() {
        return delegate.getUnderlyingElements();
    }
}
