// Stands in for ML Kit text recognition's internal error-code enum of its recognition events
// (com.google.mlkit:text-recognition is not served without its native engine).
package com.google.mlkit.vision.text.internal;

public enum TextRecognitionErrorCode {
    NO_ERROR,
    UNKNOWN_ERROR,
    MODEL_NOT_DOWNLOADED
}
