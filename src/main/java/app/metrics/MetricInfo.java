/*
 * Defines a protobuf-lite message holding a presence bit field and three int fields, with
 * dynamicMethod answering the runtime's requests by index from TraceMethodMap.INDEXES. The static
 * block registers the default instance that builders start from and that the parser is built
 * around.
 */
package app.metrics;

public final class MetricInfo extends GeneratedMessageLite<MetricInfo, MetricInfo.Builder> implements MessageLiteOrBuilder {

    private static final MetricInfo DEFAULT_INSTANCE;
    private static volatile Parser<MetricInfo> PARSER;
    private int bitField0_;
    private int first_;
    private int second_;
    private int third_;


    public static final class Builder extends GeneratedMessageLite.Builder<MetricInfo, Builder> implements MessageLiteOrBuilder {
        /**
         * Ignores its argument; case 2 passes null.
         */
        public Builder(TraceMethodMap unused) {
            super(MetricInfo.getDefaultInstance());
        }

    }

    public static MetricInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        switch (TraceMethodMap.INDEXES[method - 1]) {
            case 1: {
                return new MetricInfo();
            }
            case 2: {
                return new MetricInfo.Builder(null);
            }
            case 3: {
                // The runtime takes entries in order, so MetricFirstVerifier.INSTANCE and the two
                // MetricValueVerifier.INSTANCE entries must keep their positions relative to the
                // name entries.
                Object[] objects = new Object[]{
                        "",
                        "",
                        MetricFirstVerifier.INSTANCE,
                        "",
                        MetricValueVerifier.INSTANCE,
                        "",
                        MetricValueVerifier.INSTANCE
                };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Reads the volatile field once into a local. Only a null result takes the class
                // lock, and the second read under it stops a racing thread from replacing a parser
                // already published.
                Parser<MetricInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (MetricInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<MetricInfo>(DEFAULT_INSTANCE);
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
                // Returns null and keeps neither argument.
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        MetricInfo defaultInstance = new MetricInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MetricInfo.class, defaultInstance);
    }
}
