/*
 * Implements the unknown-field hooks over UnknownFieldSetLite: reading and storing a message's
 * unknownFields, concatenating two sets, and writing or sizing them. The plain form is delegated
 * to the set itself; the message-set form passes each stored value to CodedWriter.writeMessage,
 * and its size method caches the total in the set.
 */
package app.metrics;

import java.util.Arrays;
import java.util.Objects;

public final class UnknownFieldSchema extends UnknownFieldSchemaBase {
    @Override
    public final Object merge(Object message, Object other) {
        UnknownFieldSetLite first = (UnknownFieldSetLite) message;
        UnknownFieldSetLite second = (UnknownFieldSetLite) other;
        // Merging in a second set equal to the default returns first itself, with no copy.
        if (second.equals(UnknownFieldSetLite.DEFAULT_INSTANCE)) {
            return first;
        }
        // First's entries keep their positions and second's follow; counts 2 and 3 give arrays of
        // length 5 with second's entries at indexes 2 to 4.
        int count = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] objects = Arrays.copyOf(first.objects, count);
        System.arraycopy(second.objects, 0, objects, first.count, second.count);
        return new UnknownFieldSetLite(count, tags, objects, true);
    }

    @Override
    public final void makeImmutable(Object message) {
        Objects.requireNonNull(((GeneratedMessageLite) message).unknownFields);
    }

    @Override
    public final void writeAsMessageSetTo(Object message, Writer writer) throws CodedOutputStream.OutOfSpaceException {
        UnknownFieldSetLite fields = (UnknownFieldSetLite) message;
        Objects.requireNonNull(writer);
        for (int i = 0; i < fields.count; i++) {
            // Dropping the low three wire-type bits leaves the field number; tag 26 gives 3.
            int fieldNumber = fields.tags[i] >>> 3;
            Object value = fields.objects[i];
            ((CodedWriter) writer).writeMessage(fieldNumber, value);
        }
    }

    @Override
    public final int getSerializedSizeAsMessageSet(Object message) {
        UnknownFieldSetLite fields = (UnknownFieldSetLite) message;
        int size = fields.memoizedSerializedSize;
        if (size == -1) {
            size = 0;
            for (int i = 0; i < fields.count; i++) {
                int fieldNumber = fields.tags[i] >>> 3;
                // Every value must be a ByteString here, or the cast throws ClassCastException.
                ByteString value = (ByteString) fields.objects[i];
                // Start and end group tags of the message set item.
                int tagsSize = CodedOutputStream.computeUInt32SizeNoTag(8) << 1;
                int numberSize = CodedOutputStream.computeUInt32Size(2, fieldNumber) + tagsSize;
                // For field number 100 and a 10-byte value: 2 bytes of group tags, 2 for field 2
                // holding 100, and 12 for field 3 (tag, length, data), giving 16 in all.
                size += CodedOutputStream.computeBytesSize(3, value) + numberSize;
            }
            // Nothing here clears this cache, so a set changed after the first call keeps its old
            // size.
            fields.memoizedSerializedSize = size;
        }
        return size;
    }

    @Override
    public final Object getFromMessage(Object message) {
        return ((GeneratedMessageLite) message).unknownFields;
    }

    @Override
    public final void writeTo(Object fields, Writer writer) throws CodedOutputStream.OutOfSpaceException {
        ((UnknownFieldSetLite) fields).writeTo(writer);
    }

    @Override
    public final void setToMessage(Object message, Object fields) {
        UnknownFieldSetLite unknownFields = (UnknownFieldSetLite) fields;
        ((GeneratedMessageLite) message).unknownFields = unknownFields;
    }

    @Override
    public final int getSerializedSize(Object fields) {
        return ((UnknownFieldSetLite) fields).getSerializedSize();
    }
}
