package remoteconfig.internal;

import java.util.ArrayList;
import java.util.List;

/** Translate log message: one remote-config fetch, its duration and the errors met. */
public final class FetchEvent extends GeneratedMessage<FetchEvent, Void> {
    private long durationMs;
    private List<Error> errors;

    static FetchEvent of(FetchMetrics metrics) {
        FetchEvent message = new FetchEvent();
        // Zero unless metrics.stop() ran first.
        message.durationMs = metrics.durationMs;
        // Copies the list, so errors added to the metrics after this call are not in the message.
        message.errors = new ArrayList<>(metrics.errors);
        return message;
    }

    /** Error met by a remote-config fetch. */
    public enum Error {
        NO_ERROR,
        NO_CONNECTION,
        RPC_ERROR,
        RPC_RETURNED_MALFORMED_RESULT
    }
}
