/*
 * Firebase ObjectEncoder for TextInfo values, reachable through the static INSTANCE field.
 */
package mlkit.logging.events;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class TextEncoder implements ObjectEncoder {
    public static final TextEncoder INSTANCE = new TextEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // encode expects a TextInfo and an ObjectEncoderContext; any other argument type fails
        // with ClassCastException.
        TextInfo textInfo = (TextInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
