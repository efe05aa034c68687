// Stands in for protobuf's Parser (the messages only hold one).
package app.metrics;

public interface Parser<T> {
}
