// Stands in for protobuf-lite's SmallSortedMap (translate copy): sorted array entries f, overflow entries g_3.
package remoteconfig.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class xa {
    public static int k;
    public final List<Map.Entry<Object, Object>> f = new ArrayList<>();
    public final Map<Object, Object> g_3 = new TreeMap<>();

    /** Checks the map may still be changed; this stand-in never makes it immutable. */
    public final void h() {
    }

    public final Map.Entry<Object, Object> f(int index) {
        return f.remove(index);
    }
}
