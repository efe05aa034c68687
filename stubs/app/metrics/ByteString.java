// Stands in for protobuf's ByteString under the second name the tree's app.metrics classes use (= ByteSequence).
package app.metrics;

public class ByteString extends ByteSequence {
    public ByteString(byte[] bytes) {
        super(bytes);
    }
}
