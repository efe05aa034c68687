// Stands in for gms-vision's TextBlock (play-services-vision needs its native detectors): one block of recognised
// text.
package com.google.android.gms.vision.text;

public class TextBlock {
    private final String value;

    public TextBlock(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
