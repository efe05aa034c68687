// Stands in for protobuf's Parser under the second name the tree's app.metrics messages use.
package app.metrics;

public interface MessageParser<T> extends Parser<T> {
}
