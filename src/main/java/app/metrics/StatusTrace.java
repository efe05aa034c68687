/*
 * Defines a protobuf-lite message whose fields are a presence bit field and TraceHeader,
 * TraceResult and TraceSummary submessages. Runtime requests arrive at dynamicMethod as 1-based
 * method numbers and are mapped through TraceMethodMap.INDEXES. The static block registers the
 * default instance with GeneratedMessageLite so it can be found by class.
 */
package app.metrics;

public final class StatusTrace extends GeneratedMessageLite<StatusTrace, StatusTrace.Builder> implements MessageLiteOrBuilder {

    private static final StatusTrace DEFAULT_INSTANCE;
    private static volatile Parser<StatusTrace> PARSER;
    private int bitField0_;
    private TraceHeader header_;
    private TraceResult body_;
    private TraceSummary trailer_;


    public static final class Builder extends GeneratedMessageLite.Builder<StatusTrace, Builder> implements MessageLiteOrBuilder {
        public Builder(TraceMethodMap unused) {
            super(StatusTrace.getDefaultInstance());
        }

    }

    public static StatusTrace getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // For method 3, INDEXES[2] picks the case; a method of 0 would read INDEXES[-1] and throw.
        switch (TraceMethodMap.INDEXES[method - 1]) {
            case 1: {
                return new StatusTrace();
            }
            case 2: {
                return new Builder(null);
            }
            case 3: {
                // A new array and RawMessageInfo are made on each call, over the shared default
                // instance.
                Object[] objects = new Object[]{"", "", "", ""};
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // The lock is skipped once PARSER is set; under it, the second null check prevents
                // two parsers from being stored.
                Parser<StatusTrace> parser = PARSER;
                if (parser == null) {
                    synchronized (StatusTrace.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<StatusTrace>(DEFAULT_INSTANCE);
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
        StatusTrace defaultInstance = new StatusTrace();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(StatusTrace.class, defaultInstance);
    }
}
