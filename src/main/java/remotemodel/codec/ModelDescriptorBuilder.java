/*
 * A mutable holder of the four fields that the ModelDescriptor constructor copies.
 */
package remotemodel.codec;

public final class ModelDescriptorBuilder {
    public String name;
    public ModelSource source;
    public String hash;
    public ModelTypeCode modelType;
}
