// Stands in for protobuf's Writer as ExtensionSchema names it.
package app.metrics;

public interface FieldWriter extends Writer {
}
