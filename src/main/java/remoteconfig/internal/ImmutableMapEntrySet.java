/*
 * Presents an immutable map's entries as a set: contains checks through the map, size returns the
 * stored count, and iteration and array copying go through asList().
 */
package remoteconfig.internal;

import remoteconfig.internal.ImmutableMap;
import remoteconfig.internal.ImmutableSet;
import remoteconfig.internal.UnmodifiableIterator;

import java.util.Iterator;
import java.util.Map;

/**
 * Entry set view of an immutable map.
 */
public final class ImmutableMapEntrySet<K, V> extends ImmutableSet<Map.Entry<K, V>> {

  public final transient ImmutableMap<K, V> map;

  public final transient Object[] entries;

  /**
   * Returned by size() as given to the constructor, never recounted from entries.
   */
  public final transient int size;

  @Override
  public final UnmodifiableIterator<Map.Entry<K, V>> unmodifiableIterator() {
    return asList().unmodifiableIterator();
  }

  public ImmutableMapEntrySet(ImmutableMap<K, V> map, Object[] entries, int size) {
    this.map = map;
    this.entries = entries;
    this.size = size;
  }

  @Override
  public final int copyIntoArray(Object[] dest, int offset) {
    return asList().copyIntoArray(dest, offset);
  }

  @Override
  public final boolean contains(Object object) {
    if (object instanceof Map.Entry) {
      Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
      Object key = entry.getKey();
      Object value = entry.getValue();
      // An entry matches only when its value is non-null and equals the map's value for that key;
      // for example ("a", null) is never contained, and ("a", "1") is contained only if get("a")
      // equals "1".
      return value != null && value.equals(map.get(key));
    }
    return false;
  }

  @Override
  public final Iterator iterator() {
    return unmodifiableIterator();
  }

  @Override
  public final int size() {
    return size;
  }
}
