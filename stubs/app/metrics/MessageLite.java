// Stands in for protobuf's MessageLite.
package app.metrics;

public interface MessageLite extends MessageLiteOrBuilder {
    int getSerializedSize();

    ByteString toByteString();
}
