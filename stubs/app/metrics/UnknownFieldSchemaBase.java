// Stands in for protobuf's UnknownFieldSchema (the base of the tree's UnknownFieldSchema).
package app.metrics;

/**
 * Declares the abstract unknown-field operations a subclass must implement.
 */
public abstract class UnknownFieldSchemaBase {
    public abstract Object merge(Object message, Object other);

    public abstract void makeImmutable(Object message);

    public abstract void writeAsMessageSetTo(Object message, Writer writer) throws CodedOutputStream.OutOfSpaceException;

    public abstract int getSerializedSizeAsMessageSet(Object message);

    public abstract Object getFromMessage(Object message);

    public abstract void writeTo(Object fields, Writer writer) throws CodedOutputStream.OutOfSpaceException;

    public abstract void setToMessage(Object message, Object fields);

    public abstract int getSerializedSize(Object fields);
}
