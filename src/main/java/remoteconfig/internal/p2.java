package remoteconfig.internal;

/** Error type of a translator operation. */
public enum p2 implements ErrorType {
    NO_ERROR,
    UNKNOWN_ERROR
}
