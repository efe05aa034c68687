/*
 * Declares the abstract hooks a schema provides for extension fields: checking a prototype for
 * extensions, finding and unregistering them, reading an entry's number and writing an entry
 * through a Writer.
 */
package app.metrics;

import java.util.Map;

public abstract class ExtensionSchema<T extends ExtensionDescriptor<T>> {

    public abstract boolean hasExtensions(MessageLite prototype);

    public abstract ExtensionFieldSet<T> findExtension(Object message);

    public abstract ExtensionFieldSet<T> findExtensionByNumber(Object message);

    public abstract void unregisterExtension(Object message);

    public abstract int extensionNumber(Map.Entry<?, ?> extension);

    public abstract void serializeExtension(Writer writer, Map.Entry<?, ?> extension);

}
