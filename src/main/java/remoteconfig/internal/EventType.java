package remoteconfig.internal;

/** The event types of q2 under their descriptive name, with the constants TranslateEventLogger reads. */
public interface EventType {
    q2 ON_DEVICE_TRANSLATOR_DOWNLOAD = q2.ON_DEVICE_TRANSLATOR_DOWNLOAD;
    q2 ON_DEVICE_TRANSLATOR_LOAD = q2.ON_DEVICE_TRANSLATOR_LOAD;
}
