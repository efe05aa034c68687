package remoteconfig.internal;

/** The message g0 as TranslateEventLogger names it, with the setters it calls. */
public interface ModelLoadInfo {
    static g0.a newBuilder() {
        return g0.p();
    }

    static void setDurationMs(ModelLoadInfo message, long durationMs) {
        g0.q((g0) message, durationMs);
    }

    static void setErrorType(ModelLoadInfo message, ErrorType errorType) {
        g0.r((g0) message, (p2) errorType);
    }
}
