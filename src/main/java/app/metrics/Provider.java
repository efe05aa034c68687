/*
 * An interface that declares no methods at all.
 */
package app.metrics;

public interface Provider {
}
