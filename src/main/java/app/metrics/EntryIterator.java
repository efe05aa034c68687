/*
 * Wraps a map-entry iterator so that an entry whose value is a LazyField comes back wrapped in a
 * LazyFieldEntry, while other entries, hasNext and remove pass straight through to the delegate.
 */
package app.metrics;

import java.util.Iterator;
import java.util.Map;

public final class EntryIterator<K> implements Iterator<Map.Entry<K, Object>> {

    public Iterator<Map.Entry<K, Object>> delegate;

    public EntryIterator(Iterator<Map.Entry<K, Object>> delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Map.Entry<K, Object> next() {
        Map.Entry<K, Object> entry = delegate.next();
        if (entry.getValue() instanceof LazyField) {
            return new LazyFieldEntry<>(entry, null);
        }
        return entry;
    }

    @Override
    public void remove() {
        delegate.remove();
    }
}
