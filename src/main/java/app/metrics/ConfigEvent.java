/*
 * Defines a message type with three nested message fields and a presence bit field, built around
 * one shared default instance. The class registers that instance with GeneratedMessageLite when it
 * loads, and dynamicMethod answers each requested operation from it: new instances, builders, the
 * field table, the default instance itself and a parser created on first use. Builders start from
 * the default instance.
 */
package app.metrics;

public final class ConfigEvent extends GeneratedMessageLite<ConfigEvent, ConfigEvent.Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<ConfigEvent> PARSER;
    private static final ConfigEvent DEFAULT_INSTANCE = new ConfigEvent();
    private int bitField0_;
    private AppInfo deviceInfo_;
    private NetworkInfo networkInfo_;
    private UserInfo clientInfo_;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method code is a one-based index into MethodKindTable.VALUES, so a code of 0 or one
        // past the table's end throws ArrayIndexOutOfBoundsException before any case is chosen,
        // and a mapped value with no case throws UnsupportedOperationException.
        switch (MethodKindTable.VALUES[method - 1]) {
            case 1:
                return new ConfigEvent();
            case 2:
                return new ConfigEvent.Builder(null);
            case 3: {
                Object[] objects = {"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                Parser<ConfigEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigEvent.class) {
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

    public static ConfigEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigEvent, ConfigEvent.Builder>
            implements MessageLiteOrBuilder {
        public Builder(MethodKindTable kinds) {
            super(ConfigEvent.getDefaultInstance());
        }
    }
}
