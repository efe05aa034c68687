package app.metrics;

public final class SchemaLoader {

    /** Null when the full runtime schema class cannot be created. */
    public static final Schema FULL_SCHEMA;

    public static final Schema LITE_SCHEMA;

    static {
        Schema result = null;
        try {
            result = (Schema) Class.forName("com.google.protobuf.NewInstanceSchemaFull")
                    .getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        FULL_SCHEMA = result;
        LITE_SCHEMA = new LiteSchema();
    }
}
