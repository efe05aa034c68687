// Stands in for protobuf's Schema: writes a message to a Writer.
package app.metrics;

public interface Schema {
    void writeTo(Object message, Writer writer);
}
