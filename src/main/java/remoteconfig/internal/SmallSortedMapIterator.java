package remoteconfig.internal;

import remoteconfig.internal.SmallSortedMapMarker;
import remoteconfig.internal.SmallSortedMap;

import java.util.Iterator;
import java.util.Map;

/** Iterates the array entries of the map first, then its overflow entries. */
public final class SmallSortedMapIterator implements Iterator {

    /** Whether {@link #next()} was called since the last removal. */
    public boolean canRemove;

    /** Iterator over the overflow entries, created on first use. */
    public Iterator overflowIterator;

    public final SmallSortedMap map;

    /** Position in the array part. */
    public int index;

    public SmallSortedMapIterator(SmallSortedMap map, SmallSortedMapMarker unused) {
        this.map = map;
        index = -1;
    }

    /** Lazily initializes {@code overflowIterator} and returns it. */
    public final Iterator getEntryIterator() {
        if (overflowIterator == null) {
            overflowIterator = map.overflowEntries.entrySet().iterator();
        }
        return overflowIterator;
    }

    @Override
    public final boolean hasNext() {
        return (index + 1 < map.entryList.size()) || (!map.overflowEntries.isEmpty() && getEntryIterator().hasNext());
    }

    @Override
    public final Object next() {
        canRemove = true;
        return (Map.Entry) ((++index < map.entryList.size())
                ? map.entryList.get(index)
                : getEntryIterator().next());
    }

    @Override
    public final void remove() {
        if (!canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        canRemove = false;
        map.checkMutable();

        if (index < map.entryList.size()) {
            map.removeArrayEntryAt(index--);
        } else {
            getEntryIterator().remove();
        }
    }
}
