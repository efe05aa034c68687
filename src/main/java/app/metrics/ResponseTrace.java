/*
 * Defines a protobuf-lite message with a presence bit field and TraceHeader, TraceResult and
 * TraceSummary submessage fields; none are read here, and dynamicMethod answers the runtime
 * through TraceMethodMap.INDEXES. The static block finishes before getDefaultInstance can be
 * called, and both builders and the parser start from the instance it makes.
 */
package app.metrics;

public final class ResponseTrace extends GeneratedMessageLite<ResponseTrace, ResponseTrace.Builder> implements MessageLiteOrBuilder {

    private static final ResponseTrace DEFAULT_INSTANCE;
    private static volatile Parser<ResponseTrace> PARSER;
    private int bitField0_;
    private TraceHeader header_;
    private TraceResult body_;
    private TraceSummary trailer_;


    public static final class Builder extends GeneratedMessageLite.Builder<ResponseTrace, Builder> implements MessageLiteOrBuilder {
        public Builder(TraceMethodMap unused) {
            super(ResponseTrace.getDefaultInstance());
        }

    }

    public static ResponseTrace getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Subtracts 1 because method counts from 1; for example method 1 reads INDEXES[0].
        switch (TraceMethodMap.INDEXES[method - 1]) {
            case 1: {
                return new ResponseTrace();
            }
            case 2: {
                return new ResponseTrace.Builder(null);
            }
            case 3: {
                // Builds a fresh RawMessageInfo on every call around DEFAULT_INSTANCE, the info
                // string and this array.
                Object[] objects = new Object[]{"", "", "", ""};
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // A single volatile read on the fast path; the synchronized recheck makes sure
                // only one DefaultInstanceBasedParser is ever stored.
                Parser<ResponseTrace> parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseTrace.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ResponseTrace>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        ResponseTrace defaultInstance = new ResponseTrace();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ResponseTrace.class, defaultInstance);
    }
}
