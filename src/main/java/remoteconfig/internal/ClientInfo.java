package remoteconfig.internal;

/** The translator options message k1 as TranslateEventLogger names it. */
public interface ClientInfo {
}
