// Stands in for protobuf's UnknownFieldSetLite: the fields a message did not recognise (tags and values).
package app.metrics;

/**
 * Reports size zero when empty and throws on any fields, where protobuf serializes them.
 */
public final class UnknownFieldSetLite {
    public static final UnknownFieldSetLite DEFAULT_INSTANCE = new UnknownFieldSetLite(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] objects;
    public int memoizedSerializedSize = -1;
    public boolean isMutable;

    public UnknownFieldSetLite(int count, int[] tags, Object[] objects, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.objects = objects;
        this.isMutable = isMutable;
    }

    public void writeTo(Writer writer) {
        if (count != 0) {
            throw new UnsupportedOperationException("no wire format in this stand-in");
        }
    }

    public int getSerializedSize() {
        if (count != 0) {
            throw new UnsupportedOperationException("no wire format in this stand-in");
        }
        return 0;
    }
}
