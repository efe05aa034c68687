// Stands in for Guava's UnmodifiableIterator (translate copy).
package remoteconfig.internal;

public abstract class UnmodifiableIterator<E> implements java.util.Iterator<E> {
}
