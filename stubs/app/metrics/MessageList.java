// Stands in for protobuf's Internal.ProtobufList under the second name the tree's app.metrics messages use.
package app.metrics;

public interface MessageList<E> extends ProtobufList<E> {
}
