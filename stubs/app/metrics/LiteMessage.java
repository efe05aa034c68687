// Stands in for protobuf's MessageLite under the second name the tree's app.metrics classes use.
package app.metrics;

public interface LiteMessage extends MessageLite, LiteMessageOrBuilder {
}
