// Stands in for protobuf's RawMessageInfo: a message's schema description (default instance, info, field objects).
package app.metrics;

public class RawMessageInfo {
    public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
    }
}
