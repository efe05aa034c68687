/*
 * Defines a protobuf-lite message with TraceHeader, TraceResult and TraceSummary submessage fields
 * tracked by a presence bit field. dynamicMethod turns each runtime request into a case via
 * TraceMethodMap.INDEXES. The static block creates the one default instance used by cases 4 and 5
 * and by every Builder.
 */
package app.metrics;

public final class ServiceTrace extends GeneratedMessageLite<ServiceTrace, ServiceTrace.Builder> implements MessageLiteOrBuilder {

    private static final ServiceTrace DEFAULT_INSTANCE;
    private static volatile Parser<ServiceTrace> PARSER;
    private int bitField0_;
    private TraceHeader header_;
    private TraceResult body_;
    private TraceSummary trailer_;


    public static final class Builder extends GeneratedMessageLite.Builder<ServiceTrace, Builder> implements MessageLiteOrBuilder {
        /**
         * The parameter is never read; case 2 passes null.
         */
        public Builder(TraceMethodMap unused) {
            super(ServiceTrace.getDefaultInstance());
        }

    }

    public static ServiceTrace getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Values in INDEXES that match no case fall through to the UnsupportedOperationException
        // below, and an out-of-range method throws ArrayIndexOutOfBoundsException first.
        switch (TraceMethodMap.INDEXES[method - 1]) {
            case 1: {
                return new ServiceTrace();
            }
            case 2: {
                return new Builder(null);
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
                // Lazily creates the parser the first time it is asked for, using double-checked
                // locking so concurrent first calls still store just one.
                Parser<ServiceTrace> parser = PARSER;
                if (parser == null) {
                    synchronized (ServiceTrace.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ServiceTrace>(DEFAULT_INSTANCE);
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
        ServiceTrace defaultInstance = new ServiceTrace();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ServiceTrace.class, defaultInstance);
    }
}
