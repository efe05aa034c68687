/*
 * Defines a message type holding six scalar fields (four ints, a boolean and a float) plus a
 * presence bit field, around one shared default instance registered when the class loads.
 * dynamicMethod supplies the instances, builders, field table and parser that the message
 * machinery asks for, all derived from that default instance.
 */
package app.metrics;

public final class DeviceState extends GeneratedMessageLite<DeviceState, DeviceState.Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<DeviceState> PARSER;
    private static final DeviceState DEFAULT_INSTANCE = new DeviceState();
    private int bitField0_;
    private int versionCode_;
    private int orientation_;
    private int memoryClass_;
    private int sdkVersion_;
    private boolean lowRam_;
    private float batteryLevel_;

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceState.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (MethodKindTable.VALUES[method - 1]) {
            case 1:
                return new DeviceState();
            case 2:
                return new DeviceState.Builder(null);
            case 3: {
                // Four provider singletons sit among the string entries of the field table, and
                // the entries are read in the order the array lists them, so moving one shifts
                // everything after it.
                Object[] objects = {"", "", VersionCodeProvider.INSTANCE, "", OrientationProvider.INSTANCE, "",
                        MemoryClassProvider.INSTANCE, "", SdkVersionProvider.INSTANCE, "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // PARSER is volatile and re-read inside the class lock, so concurrent first calls
                // create a single DefaultInstanceBasedParser and later calls return it without
                // taking the lock.
                Parser<DeviceState> parser = PARSER;
                if (parser == null) {
                    synchronized (DeviceState.class) {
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

    public static DeviceState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DeviceState, DeviceState.Builder>
            implements MessageLiteOrBuilder {
        public Builder(MethodKindTable kinds) {
            super(DeviceState.getDefaultInstance());
        }
    }
}
