/*
 * Defines a protobuf-lite message that holds TraceHeader, TraceSummary and MetricInfo submessages
 * plus a presence bit field, with dynamicMethod mapping each runtime request through
 * TraceMethodMap.INDEXES to a case. The static block creates its default instance once, and
 * builders, case 4 and the parser all share it.
 */
package app.metrics;

public final class RequestTrace extends GeneratedMessageLite<RequestTrace, RequestTrace.Builder> implements MessageLiteOrBuilder {

    private static final RequestTrace DEFAULT_INSTANCE;
    private static volatile Parser<RequestTrace> PARSER;
    private int bitField0_;
    private TraceHeader header_;
    private TraceSummary body_;
    private MetricInfo trailer_;

    public static final class Builder extends GeneratedMessageLite.Builder<RequestTrace, Builder> implements MessageLiteOrBuilder {
        /**
         * The unused argument lets case 2 call this with null.
         */
        public Builder(TraceMethodMap unused) {
            super(RequestTrace.getDefaultInstance());
        }

    }

    public static RequestTrace getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // An index of 0 or past the table's end throws ArrayIndexOutOfBoundsException; a mapped
        // value outside 1 to 7 ends in UnsupportedOperationException.
        switch (TraceMethodMap.INDEXES[method - 1]) {
            case 1: {
                return new RequestTrace();
            }
            case 2: {
                return new RequestTrace.Builder(null);
            }
            case 3: {
                Object[] objects = new Object[]{"", "", "", ""};
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                Parser<RequestTrace> parser = PARSER;
                // Checked again after taking the lock because another thread may have set PARSER
                // meanwhile.
                if (parser == null) {
                    synchronized (RequestTrace.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<RequestTrace>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                // Constant answer; no field of this instance is read.
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        RequestTrace defaultInstance = new RequestTrace();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RequestTrace.class, defaultInstance);
    }
}
