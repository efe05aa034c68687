/*
 * Defines a message carrying a repeated list of EventDetails, plus the nested EventDetails message
 * with a type, a timestamp, a name, a value and a presence bit field. Both classes register a
 * shared default instance when loaded and answer dynamicMethod requests from it. EventDetails adds
 * newBuilder, which starts a builder from the default instance and hands it the prototype, and
 * prepare, which writes the current wall-clock time straight into a message's timestamp field.
 */
package app.metrics;

public final class MetricsEvent extends GeneratedMessageLite<MetricsEvent, MetricsEvent.Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<MetricsEvent> PARSER;
    private static final MetricsEvent DEFAULT_INSTANCE = new MetricsEvent();
    /**
     * Every new MetricsEvent starts with the shared empty ProtobufArrayList; the double cast only
     * adapts its generic type to EventDetails.
     */
    private ProtobufList<EventDetails> details_ = (ProtobufList<EventDetails>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;

    static {
        GeneratedMessageLite.registerDefaultInstance(MetricsEvent.class, DEFAULT_INSTANCE);
    }

    // Generated-message operations, selected by kind.
    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method is a one-based index into MethodKindMap.VALUES, so 0 or a code past the table's
        // end fails with ArrayIndexOutOfBoundsException, and mapped values without a case throw
        // UnsupportedOperationException.
        switch (MethodKindMap.VALUES[method - 1]) {
            case 1:
                return new MetricsEvent();
            case 2:
                return new MetricsEvent.Builder(null);
            case 3: {
                Object[] objects = {"", EventDetails.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // The volatile PARSER is checked again inside the class lock, so concurrent first
                // calls build only one parser.
                Parser<MetricsEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (MetricsEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static MetricsEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<MetricsEvent, MetricsEvent.Builder>
            implements MessageLiteOrBuilder {
        public Builder(MethodKindMap kinds) {
            super(MetricsEvent.getDefaultInstance());
        }
    }

    public static final class EventDetails extends GeneratedMessageLite<EventDetails, EventDetails.Builder>
            implements MessageLiteOrBuilder {
        private static volatile Parser<EventDetails> PARSER;
        private static final EventDetails DEFAULT_INSTANCE = new EventDetails();
        private int bitField0_;
        private int type_;
        private long timestamp_;
        /**
         * name_ and value_ start as empty strings rather than null, so a fresh EventDetails has
         * non-null text fields.
         */
        private String name_ = "";
        private String value_ = "";

        static {
            GeneratedMessageLite.registerDefaultInstance(EventDetails.class, DEFAULT_INSTANCE);
        }

        @Override
        public final Object dynamicMethod(int method, Object arg0, Object arg1) {
            // Same one-based lookup as the outer class, through MethodKindMap.VALUES.
            switch (MethodKindMap.VALUES[method - 1]) {
                case 1:
                    return new EventDetails();
                case 2:
                    return new EventDetails.Builder(null);
                case 3: {
                    Object[] objects = {"", "", "", "", ""};
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
                }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5: {
                    Parser<EventDetails> parser = PARSER;
                    if (parser == null) {
                        synchronized (EventDetails.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6:
                    return (byte) 1;
                case 7:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static EventDetails getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder(EventDetails prototype) {
            // The Builder constructor starts from the default instance; copyFrom then receives the
            // prototype and its result is returned.
            return new Builder(null).copyFrom(prototype);
        }

        /** Stamps the details with the time the event is dispatched. */
        public static void prepare(EventDetails details) {
            // Writes System.currentTimeMillis, wall-clock milliseconds since the epoch, straight
            // into the field of the instance passed in, with no builder involved; unlike
            // elapsedRealtime this value moves if the device clock is changed.
            details.timestamp_ = System.currentTimeMillis();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<EventDetails, EventDetails.Builder>
                implements MessageLiteOrBuilder {
            public Builder(MethodKindMap kinds) {
                super(EventDetails.getDefaultInstance());
            }
        }
    }
}
