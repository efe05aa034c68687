// Stands in for protobuf-lite's SmallSortedMap (translate copy): sorted array entries, then overflow entries.
package remoteconfig.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SmallSortedMap {
    public final List<Map.Entry<Object, Object>> entryList = new ArrayList<>();
    public final Map<Object, Object> overflowEntries = new TreeMap<>();

    /** Checks the map may still be changed; this stand-in never makes it immutable. */
    public final void checkMutable() {
    }

    public final Map.Entry<Object, Object> removeArrayEntryAt(int index) {
        // Protobuf refills from overflow; this doesn't.
        return entryList.remove(index);
    }
}
