// Stands in for protobuf's MessageLiteOrBuilder under the second name the tree's app.metrics classes use.
package app.metrics;

public interface LiteMessageOrBuilder extends MessageLiteOrBuilder {
    @Override
    LiteMessage getDefaultInstanceForType();
}
