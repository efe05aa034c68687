package remoteconfig.internal;

/** One remote-config fetch call; true when a config was fetched. */
public interface s7 {
    boolean zza() throws m7, p7;
}
