package remotemodel.codec;

/** What remains of an inlined string check: a constant that the callers read and do not use. */
public final class StringChecks {
    public static final int MARKER = 0;
}
