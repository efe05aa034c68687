/*
 * Adapts a CodedOutputStream to the Writer interface, turning each typed field write into the
 * matching stream call. The constructor stores itself as the stream's wrapper. writeGroupField
 * later reads that wrapper, so a schema writing a group's body goes back through this same writer.
 */
package app.metrics;

import java.nio.charset.Charset;

public final class CodedWriter implements Writer {
    public final CodedOutputStream output;

    public CodedWriter(CodedOutputStream output) {
        Charset utf8 = Internal.UTF_8;
        this.output = output;
        output.wrapper = this;
    }

    public void writeDouble(int fieldNumber, double value) throws CodedOutputStream.OutOfSpaceException {
        // Raw bits keep NaN payloads unchanged instead of folding them to one canonical NaN.
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public void writeFloat(int fieldNumber, float value) throws CodedOutputStream.OutOfSpaceException {
        output.writeFixed32(fieldNumber,  Float.floatToRawIntBits(value));
    }


    public void writeUInt64(int i, long value) throws CodedOutputStream.OutOfSpaceException {
        output.writeUInt64(i, value);
    }

    public void writeFixed32(int i, int value) {
        output.writeFixed32(i, value);
    }


    public void writeMessage(int fieldNumber, Object value) throws CodedOutputStream.OutOfSpaceException {
        // A ByteString goes out as already-encoded bytes; anything else must be a MessageLite or
        // the cast throws ClassCastException.
        if (value instanceof ByteString) {
            output.writeRawMessageSetExtension(fieldNumber, (ByteString) value);
        } else {
            output.writeMessageSetExtension(fieldNumber, (MessageLite) value);
        }
    }

    public void writeGroup(int fieldNumber, Object value, Schema schema) throws CodedOutputStream.OutOfSpaceException {
        output.writeMessage(fieldNumber, (MessageLite) value, schema);
    }

    public void writeGroupField(int fieldNumber, Object value, Schema schema)
            throws CodedOutputStream.OutOfSpaceException {
        MessageLite message = (MessageLite) value;

        // Start-group (wire type 3) and end-group (wire type 4) tags bracket the body under one
        // field number, so the schema must write between them.
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }
}
