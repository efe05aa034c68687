/*
 * Defines a protobuf-lite message with a presence bit field, an int major number, a release
 * metadata string and a test-build flag. dynamicMethod maps runtime requests through
 * TraceMethodMap.INDEXES. The static block creates and registers the default instance behind
 * builders, case 4 and the parser.
 */
package app.metrics;

public final class VersionInfo extends GeneratedMessageLite<VersionInfo, VersionInfo.Builder> implements MessageLiteOrBuilder {

    private static final VersionInfo DEFAULT_INSTANCE;
    private static volatile Parser<VersionInfo> PARSER;
    private int bitField0_;
    private int major_;
    private String releaseMeta_ = "";
    private boolean testBuild_;


    public static final class Builder extends GeneratedMessageLite.Builder<VersionInfo, Builder> implements MessageLiteOrBuilder {
        public Builder(TraceMethodMap unused) {
            super(VersionInfo.getDefaultInstance());
        }

    }

    public static VersionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // method counts from 1; 0 or a number past the table throws
        // ArrayIndexOutOfBoundsException, and indexes without a case throw
        // UnsupportedOperationException.
        switch (TraceMethodMap.INDEXES[method - 1]) {
            case 1: {
                return new VersionInfo();
            }
            case 2: {
                return new VersionInfo.Builder(null);
            }
            case 3: {
                // MajorVersionVerifier.INSTANCE sits among the name entries; the runtime consumes
                // the array in order, so it must keep its position.
                Object[] objects = new Object[]{"", "", MajorVersionVerifier.INSTANCE, "", ""};
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // The volatile PARSER is read once, and only while it is null does a thread lock
                // and check again before storing a new parser.
                Parser<VersionInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<VersionInfo>(DEFAULT_INSTANCE);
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
        VersionInfo defaultInstance = new VersionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(VersionInfo.class, defaultInstance);
    }
}
