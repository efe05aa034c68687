/*
 * Defines a message with two nested message fields and a presence bit field, built around one
 * default instance registered when the class loads. dynamicMethod serves new instances, builders,
 * the field table, that default instance and a parser created from it.
 */
package app.metrics;

public final class SessionInfo2 extends GeneratedMessageLite<SessionInfo2, SessionInfo2.Builder>
        implements MessageLiteOrBuilder {
    private static volatile Parser<SessionInfo2> PARSER;
    private static final SessionInfo2 DEFAULT_INSTANCE = new SessionInfo2();
    private int bitField0_;
    private AppInfo appInfo_;
    private UserInfo userInfo_;

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionInfo2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // The method code indexes MethodKindTable.VALUES from 1, so 0 or a code past the table's
        // end throws ArrayIndexOutOfBoundsException, and any unmatched value throws
        // UnsupportedOperationException.
        switch (MethodKindTable.VALUES[method - 1]) {
            case 1:
                return new SessionInfo2();
            case 2:
                return new SessionInfo2.Builder(null);
            case 3: {
                Object[] objects = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                // PARSER is volatile and re-checked under the class lock, so concurrent first
                // calls create a single parser and later calls skip the lock.
                Parser<SessionInfo2> parser = PARSER;
                if (parser == null) {
                    synchronized (SessionInfo2.class) {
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

    public static SessionInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SessionInfo2, SessionInfo2.Builder>
            implements MessageLiteOrBuilder {
        public Builder(MethodKindTable kinds) {
            super(SessionInfo2.getDefaultInstance());
        }
    }
}
