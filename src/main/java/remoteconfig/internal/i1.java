package remoteconfig.internal;

import java.util.ArrayList;
import java.util.List;

/** Translate log message: one remote-config fetch, its duration and the errors met. */
public final class i1 extends w8<i1, Void> {
    private long durationMs;
    private List<a> errors;

    static i1 of(u6 metrics) {
        i1 message = new i1();
        message.durationMs = metrics.durationMs;
        message.errors = new ArrayList<>(metrics.e);
        return message;
    }

    /** Error met by a remote-config fetch. */
    public enum a {
        NO_ERROR,
        NO_CONNECTION,
        RPC_ERROR,
        RPC_RETURNED_MALFORMED_RESULT
    }
}
