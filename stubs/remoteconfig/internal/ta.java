// Stands in for protobuf-lite's RawMessageInfo (translate copy): the message's schema strings.
package remoteconfig.internal;

public final class ta {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public ta(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
