// Stands in for protobuf's MessageLiteOrBuilder.
package app.metrics;

public interface MessageLiteOrBuilder {
    MessageLite getDefaultInstanceForType();
}
