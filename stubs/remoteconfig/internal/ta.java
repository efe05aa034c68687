// Stands in for protobuf-lite's RawMessageInfo (translate copy): the message's schema strings.
package remoteconfig.internal;

public final class ta {
    public ta(Object defaultInstance, String info, Object[] objects) {
    }
}
