// Stands in for protobuf's Writer (field writer over a CodedOutputStream).
package app.metrics;

public interface Writer {
}
