// Stands in for ML Kit's TextRecognition entry point (com.google.mlkit:text-recognition is not served without its
// native engine): hands out a recogniser client.
package com.google.mlkit.vision.text;

public final class TextRecognition {
    public static TextRecognizer getClient() {
        return new TextRecognizer();
    }
}
