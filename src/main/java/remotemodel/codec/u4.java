package remotemodel.codec;

/** ModelTypeCode under its short name, with the constant CompletionListener reads. */
public interface u4 {
    ModelTypeCode CUSTOM = ModelTypeCode.CUSTOM;
}
