package remotemodel.codec;

/** A model's configuration as ModelConfigEncoder writes it. */
public final class ModelConfig {
    public final ModelDescriptor modelInfo;

    /**
     * Copies the builder's descriptor; a null one leaves modelInfo out of the JSON.
     */
    public ModelConfig(ModelConfigBuilder builder) {
        this.modelInfo = builder.modelInfo;
    }
}
