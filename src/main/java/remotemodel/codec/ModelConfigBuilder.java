/*
 * A mutable holder of the descriptor that the ModelConfig constructor copies.
 */
package remotemodel.codec;

public final class ModelConfigBuilder {
    public ModelDescriptor modelInfo;
}
