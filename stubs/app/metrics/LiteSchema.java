// Stands in for protobuf's lite NewInstanceSchema; this stand-in has no wire format.
package app.metrics;

public final class LiteSchema implements Schema {
    @Override
    public void writeTo(Object message, Writer writer) {
        throw new UnsupportedOperationException("no wire format in this stand-in");
    }
}
