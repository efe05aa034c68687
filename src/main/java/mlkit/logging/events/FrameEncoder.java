/*
 * Firebase ObjectEncoder for FrameInfo values, reachable through the static INSTANCE field.
 */
package mlkit.logging.events;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FrameEncoder implements ObjectEncoder {
    public static final FrameEncoder INSTANCE = new FrameEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // encode expects a FrameInfo and an ObjectEncoderContext; any other argument type fails
        // here with ClassCastException.
        FrameInfo frameInfo = (FrameInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
