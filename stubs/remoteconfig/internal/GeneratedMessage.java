// Stands in for protobuf-lite's GeneratedMessageLite (translate copy): the descriptive name of w8.
package remoteconfig.internal;

public abstract class GeneratedMessage<M extends w8<M, B>, B extends w8.Builder<M, B>> extends w8<M, B> {
}
