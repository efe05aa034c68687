package remotemodel.codec;

/** Where a model comes from. */
public enum ModelSource {
    /**
     * CLOUD is the only value; ModelDescriptor.source holds either CLOUD or null.
     */
    CLOUD
}
