/*
 * A message type that can produce a copy of itself.
 */
package app.metrics;

public interface MutableMessage extends MessageLite, Cloneable {
    MutableMessage copy();
}
