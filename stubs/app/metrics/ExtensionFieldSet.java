// Stands in for protobuf's FieldSet (a message's extensions).
package app.metrics;

public final class ExtensionFieldSet<T extends ExtensionDescriptor<T>> {
}
