/*
 * Defines a protobuf-lite message with a presence bit field and six long fields, named for start,
 * end, minimum, maximum and total times and a count. dynamicMethod answers runtime requests
 * through TraceMethodMap.INDEXES. The static block builds the default instance shared by builders,
 * case 4 and the parser.
 */
package app.metrics;

public final class TimingInfo extends GeneratedMessageLite<TimingInfo, TimingInfo.Builder> implements MessageLiteOrBuilder {

    private static final TimingInfo DEFAULT_INSTANCE;
    private static volatile Parser<TimingInfo> PARSER;
    private int bitField0_;
    private long startTime_;
    private long endTime_;
    private long minTime_;
    private long maxTime_;
    private long totalTime_;
    private long count_;


    public static final class Builder extends GeneratedMessageLite.Builder<TimingInfo, Builder> implements MessageLiteOrBuilder {
        /**
         * Starts from the shared default instance; the argument is not read.
         */
        public Builder(TraceMethodMap unused) {
            super(TimingInfo.getDefaultInstance());
        }

    }

    public static TimingInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // With method counting from 1, an out-of-range value throws
        // ArrayIndexOutOfBoundsException, and an index with no case throws
        // UnsupportedOperationException.
        switch (TraceMethodMap.INDEXES[method - 1]) {
            case 1: {
                return new TimingInfo();
            }
            case 2: {
                return new TimingInfo.Builder(null);
            }
            case 3: {
                Object[] objects =
                        new Object[]{"", "", "", "", "", "", ""};
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Only the first callers reach the synchronized block; the recheck inside keeps a
                // parser already stored by a racing thread.
                Parser<TimingInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (TimingInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<TimingInfo>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                // Answers with the constant byte 1 without looking at the instance.
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        TimingInfo defaultInstance = new TimingInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TimingInfo.class, defaultInstance);
    }
}
