package remotemodel.codec;

/** Model type as the model stats log it. */
public enum ModelTypeCode {
    /**
     * Separate from ModelInfo.ModelType, which has only two of these values.
     */
    TYPE_UNKNOWN,
    AUTOML_IMAGE_LABELING,
    BASE_TRANSLATE,
    CUSTOM,
    BASE_DIGITAL_INK
}
