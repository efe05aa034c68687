/*
 * An immutable copy of a ModelDescriptorBuilder's name, source, hash and type, taken in the
 * constructor; null values pass through unchanged.
 */
package remotemodel.codec;

/** A downloaded model as ModelDescriptorEncoder writes it. */
public final class ModelDescriptor {
    public final String name;
    public final ModelSource source;
    public final String hash;
    public final ModelTypeCode modelType;

    public ModelDescriptor(ModelDescriptorBuilder builder) {
        this.name = builder.name;
        this.source = builder.source;
        this.hash = builder.hash;
        this.modelType = builder.modelType;
    }
}
