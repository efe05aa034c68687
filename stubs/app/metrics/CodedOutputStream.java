// Stands in for protobuf's CodedOutputStream with the members the tree's CodedWriter and UnknownFieldSchema name.
// Nothing in the app writes protobuf wire format (events go out as JSON, see EventLogger), so the writes throw;
// the size helpers are protobuf's formulas.
package app.metrics;

import java.io.IOException;

public class CodedOutputStream {
    public Writer wrapper;

    public static class OutOfSpaceException extends IOException {
        public OutOfSpaceException(String message) {
            super(message);
        }
    }

    public static int computeUInt32SizeNoTag(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return computeUInt32SizeNoTag(fieldNumber << 3) + computeUInt32SizeNoTag(value);
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        return computeUInt32SizeNoTag(fieldNumber << 3) + computeUInt32SizeNoTag(value.size()) + value.size();
    }

    public void writeTag(int fieldNumber, int wireType) {
        throw new UnsupportedOperationException();
    }

    public void writeUInt64(int fieldNumber, long value) {
        throw new UnsupportedOperationException();
    }

    public void writeFixed32(int fieldNumber, int value) {
        throw new UnsupportedOperationException();
    }

    public void writeFixed64(int fieldNumber, long value) throws OutOfSpaceException {
        throw new UnsupportedOperationException();
    }

    public void writeRawMessageSetExtension(int fieldNumber, ByteString value) throws OutOfSpaceException {
        throw new UnsupportedOperationException();
    }

    public void writeMessageSetExtension(int fieldNumber, MessageLite value) throws OutOfSpaceException {
        throw new UnsupportedOperationException();
    }

    public void writeMessage(int fieldNumber, MessageLite value, Schema schema) throws OutOfSpaceException {
        throw new UnsupportedOperationException();
    }
}
