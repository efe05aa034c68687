/*
 * Defines a protobuf-lite message with an int id, a TimingInfo submessage, a Nested submessage and
 * a presence bit field. Nested is itself a message with an int, a SourceExtension submessage, a
 * boolean and two repeated EventLog.Entry lists. Each class answers runtime requests in its own
 * dynamicMethod through TraceMethodMap.INDEXES. Each also keeps its own lazily built parser and
 * registers its own default instance in a static block.
 */
package app.metrics;

public final class SessionInfo extends GeneratedMessageLite<SessionInfo, SessionInfo.Builder> implements
        MessageLiteOrBuilder {

    private static final SessionInfo DEFAULT_INSTANCE;
    private static volatile Parser<SessionInfo> PARSER;
    private int bitField0_;
    private int id_;
    private TimingInfo extra_;
    /**
     * Typed as the nested class below, whose default instance is registered separately from
     * SessionInfo's.
     */
    private Nested nested_;

    public static final class Builder extends GeneratedMessageLite.Builder<SessionInfo, Builder> implements
            MessageLiteOrBuilder {
        public Builder(TraceMethodMap unused) {
            // The argument is never read; dynamicMethod passes null.
            super(SessionInfo.getDefaultInstance());
        }

    }

    public static final class Nested extends GeneratedMessageLite<Nested, Nested.Builder> implements MessageLiteOrBuilder {

        private static final Nested DEFAULT_INSTANCE;
        private static volatile Parser<Nested> PARSER;
        private int bitField0_;
        private int sourceExtensionJson_;
        private SourceExtension logSourceExtension_;
        private boolean qosTierDeprecated_;
        /**
         * Starts as the shared ProtobufArrayList.EMPTY_LIST, cast through the raw type to fit the
         * element type.
         */
        private ProtobufList<EventLog.Entry> event_ =
                (ProtobufList<EventLog.Entry>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
        /**
         * Starts as the very same list object as event_. Until one field is replaced, any in-place
         * change through either would show in both and in every other holder of EMPTY_LIST.
         */
        private ProtobufList<EventLog.Entry> testExtension_ = event_;

        public static final class Builder
                extends GeneratedMessageLite.Builder<SessionInfo.Nested, Nested.Builder>
                implements MessageLiteOrBuilder {
            public Builder(TraceMethodMap unused) {
                super(SessionInfo.Nested.getDefaultInstance());
            }

        }

        public static Nested getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            // The nested class has its own switch but uses the same TraceMethodMap.INDEXES table
            // as the outer class; method counts from 1.
            switch (TraceMethodMap.INDEXES[method - 1]) {
                case 1: {
                    return new Nested();
                }
                case 2: {
                    return new Builder(null);
                }
                case 3: {
                    // EventLog.Entry.class appears twice, once for each repeated entry list, and
                    // SourceExtensionVerifier.INSTANCE appears once. The runtime reads the array
                    // in order, so entries must not be reordered.
                    Object[] objects =
                            new Object[]{
                                    "",
                                    "",
                                    SourceExtensionVerifier.INSTANCE,
                                    "",
                                    "",
                                    EventLog.Entry.class,
                                    "",
                                    EventLog.Entry.class,
                                    "",
                            };
                    String info = "";
                    return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case 4: {
                    return DEFAULT_INSTANCE;
                }
                case 5: {
                    // Double-checked locking on Nested.class, separate from the outer class's
                    // lock, so the two parsers are created independently.
                    Parser<Nested> parser = PARSER;
                    if (parser == null) {
                        synchronized (Nested.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<Nested>(DEFAULT_INSTANCE);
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
            // Runs when Nested is first initialised, which a Builder triggers through
            // getDefaultInstance.
            Nested defaultInstance = new Nested();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(SessionInfo.Nested.class, defaultInstance);
        }
    }

    public static SessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }


    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Same dispatch as Nested's but returning SessionInfo objects; an unmapped index throws
        // UnsupportedOperationException.
        switch (TraceMethodMap.INDEXES[method - 1]) {
            case 1: {
                return new SessionInfo();
            }
            case 2: {
                return new SessionInfo.Builder(null);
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
                // Only a null PARSER takes the lock, and the recheck under it keeps one parser
                // even when first calls race.
                Parser<SessionInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<SessionInfo>(DEFAULT_INSTANCE);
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
        SessionInfo defaultInstance = new SessionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SessionInfo.class, defaultInstance);
    }
}
