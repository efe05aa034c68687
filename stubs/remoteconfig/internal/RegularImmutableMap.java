// Stands in for Guava's RegularImmutableMap (translate copy): keys and values alternate in the given array.
package remoteconfig.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class RegularImmutableMap<K, V> extends ImmutableMap<K, V> {
    public static final ImmutableMap<Object, Object> EMPTY = create(0, new Object[0]);

    private final Map<K, V> entries;

    private RegularImmutableMap(Map<K, V> entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> ImmutableMap<K, V> create(int size, Object[] keysAndValues) {
        Map<K, V> entries = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            // Null keys and values are stored in this stub, unlike Guava's ImmutableMap, which
            // rejects them with an exception.
            entries.put((K) keysAndValues[2 * i], (V) keysAndValues[2 * i + 1]);
        }
        return new RegularImmutableMap<>(entries);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }
}
