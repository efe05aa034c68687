/*
 * Firebase ObjectEncoder for RectInfo values, reachable through the static INSTANCE field.
 */
package mlkit.logging.events;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class RectEncoder implements ObjectEncoder {
    public static final RectEncoder INSTANCE = new RectEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // encode expects a RectInfo and an ObjectEncoderContext; any other argument type fails
        // with ClassCastException.
        RectInfo rectInfo = (RectInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
