// Stands in for ML Kit's text recognition result (com.google.mlkit:text-recognition is not served without its
// native engine): the recognised text blocks of one image.
package com.google.mlkit.vision.text;

import android.util.SparseArray;

import com.google.android.gms.vision.text.TextBlock;

public class Text {
    private final String text;

    public Text(SparseArray<TextBlock> blocks) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < blocks.size(); i++) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(blocks.valueAt(i).getValue());
        }
        this.text = sb.toString();
    }

    /** The text of all blocks, one block a line. */
    public String getText() {
        return text;
    }
}
