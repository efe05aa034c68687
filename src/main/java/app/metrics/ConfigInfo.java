/*
 * Defines a protobuf-lite message with a presence bit field, an int and a string, whose runtime
 * hooks are answered by dynamicMethod. A static block creates and registers the single default
 * instance. Builders start from that instance, and the lazily created parser parses against it.
 */
package app.metrics;

public final class ConfigInfo extends GeneratedMessageLite<ConfigInfo, ConfigInfo.Builder> implements MessageLiteOrBuilder {

    private static final ConfigInfo DEFAULT_INSTANCE;
    private static volatile Parser<ConfigInfo> PARSER;
    private int bitField0_;
    private int type_;
    private String name_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<ConfigInfo, Builder> implements MessageLiteOrBuilder {
        /**
         * The argument is ignored; dynamicMethod passes null.
         */
        public Builder(ConfigMethodMap unused) {
            super(ConfigInfo.getDefaultInstance());
        }

    }

    public static ConfigInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method counts from 1: 0 or a value past the end of ConfigMethodMap.INDEXES throws
        // ArrayIndexOutOfBoundsException, and any index outside 1 to 7 reaches the
        // UnsupportedOperationException.
        switch (ConfigMethodMap.INDEXES[method - 1]) {
            case 1: {
                return new ConfigInfo();
            }
            case 2: {
                return new ConfigInfo.Builder(null);
            }
            case 3: {
                Object[] objects = new Object[]{"", "", ""};
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking on the volatile PARSER: the lock is taken only while it
                // is still null, and the recheck inside keeps two racing threads from each
                // publishing a parser.
                Parser<ConfigInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<ConfigInfo>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                // A fixed byte 1, read from no instance state.
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        ConfigInfo defaultInstance = new ConfigInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConfigInfo.class, defaultInstance);
    }
}
