package remoteconfig.internal;

import remoteconfig.internal.ad;
import remoteconfig.internal.bd;
import remoteconfig.internal.h_2;

import java.util.Iterator;
import java.util.Map;

/**
 * Entry set view of an immutable map.
 */
public final class ImmutableMapEntrySet<K, V> extends bd<Map.Entry<K, V>> {

  public final transient ad<K, V> map;

  public final transient Object[] entries;

  public final transient int size;

  @Override
  public final h_2<Map.Entry<K, V>> g() {
    return o().g();
  }

  public ImmutableMapEntrySet(ad<K, V> map, Object[] entries, int size) {
    this.map = map;
    this.entries = entries;
    this.size = size;
  }

  @Override
  public final int b(Object[] dest, int offset) {
    return o().b(dest, offset);
  }

  @Override
  public final boolean contains(Object object) {
    if (object instanceof Map.Entry) {
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
      Object key = entry.getKey();
      Object value = entry.getValue();
      return value != null && value.equals(map.get(key));
    }
    return false;
  }

  @Override
  public final Iterator iterator() {
    return g();
  }

  @Override
  public final int size() {
    return size;
  }
}
