// Stands in for Guava's UnmodifiableIterator (translate copy).
package remoteconfig.internal;

public abstract class h_2<E> implements java.util.Iterator<E> {
}
