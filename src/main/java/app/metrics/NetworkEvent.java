/*
 * Defines a message with an int event type, two nested message fields and a presence bit field,
 * built around one default instance registered at class load. dynamicMethod answers each requested
 * operation from that instance and creates the parser only once.
 */
package app.metrics;

public final class NetworkEvent extends GeneratedMessageLite<NetworkEvent, NetworkEvent.Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<NetworkEvent> PARSER;
    private static final NetworkEvent DEFAULT_INSTANCE = new NetworkEvent();
    private int bitField0_;
    private int eventType_;
    private ConfigInfo deviceInfo_;
    private SessionInfo sessionInfo_;

    static {
        GeneratedMessageLite.registerDefaultInstance(NetworkEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // One-based index into MethodKindMap.VALUES: a code of 0 or past the table's end throws
        // ArrayIndexOutOfBoundsException, and an unmatched value throws
        // UnsupportedOperationException.
        switch (MethodKindMap.VALUES[method - 1]) {
            case 1:
                return new NetworkEvent();
            case 2:
                return new NetworkEvent.Builder(null);
            case 3: {
                // EventTypeProvider.INSTANCE is the one non-string entry in the field table,
                // placed among the strings in array order.
                Object[] objects = {"", "", EventTypeProvider.INSTANCE, "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // Volatile read first, then a locked re-check, so only one parser is ever
                // assigned.
                Parser<NetworkEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkEvent.class) {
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

    public static NetworkEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<NetworkEvent, NetworkEvent.Builder>
            implements MessageLiteOrBuilder {
        public Builder(MethodKindMap kinds) {
            super(NetworkEvent.getDefaultInstance());
        }
    }
}
