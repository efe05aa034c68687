package remoteconfig.internal;

/** The error types of p2 under their descriptive name, with the constant TranslateEventLogger reads. */
public interface ErrorType {
    p2 UNKNOWN_ERROR = p2.UNKNOWN_ERROR;
}
