// Stands in for protobuf's LazyFieldLite as the tree's LazyFieldEntry reads it (message or bytes).
package app.metrics;

public class LazyValue {
    public static final int MODE = 0;

    public volatile MessageLite messageValue;
    public volatile ByteString byteValue;
}
