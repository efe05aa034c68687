// Stands in for protobuf-lite's RawMessageInfo (translate copy): the message's schema strings.
package remoteconfig.internal;

public final class RawMessageInfo {
    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
    }
}
