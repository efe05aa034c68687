// Stands in for protobuf's FieldSet.FieldDescriptorLite (an extension's descriptor).
package app.metrics;

public interface ExtensionDescriptor<T extends ExtensionDescriptor<T>> extends Comparable<T> {
}
