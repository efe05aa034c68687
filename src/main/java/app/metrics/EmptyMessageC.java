/*
 * Declares an empty final class with no fields or methods.
 */
package app.metrics;

public final class EmptyMessageC {
}
