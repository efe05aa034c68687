package remoteconfig.internal;

/** Error type of a translator operation. */
public enum ErrorType {
    /**
     * NO_ERROR comes first, so its ordinal is zero.
     */
    NO_ERROR,
    UNKNOWN_ERROR
}
