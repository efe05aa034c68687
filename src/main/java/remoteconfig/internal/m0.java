package remoteconfig.internal;

public final class m0 {
    /** Model type of a logged model event. */
    public enum b {
        TYPE_UNKNOWN,
        BASE_TRANSLATE
    }
}
