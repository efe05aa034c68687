// Stands in for protobuf's GeneratedMessageLite under the second name the tree's app.metrics messages use.
package app.metrics;

public abstract class GeneratedLiteMessage<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite<M, B> {
}
