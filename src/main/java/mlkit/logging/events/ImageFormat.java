/*
 * Enum of image formats, with UNKNOWN_FORMAT as its first constant at ordinal zero.
 */
package mlkit.logging.events;

public enum ImageFormat {
    UNKNOWN_FORMAT,
    NV16,
    NV21,
    YV12,
    YUV_420_888,
    JPEG,
    BITMAP,
    CM_SAMPLE_BUFFER_REF,
    UI_IMAGE
}
