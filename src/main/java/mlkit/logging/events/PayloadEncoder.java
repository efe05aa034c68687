/*
 * Firebase ObjectEncoder for PayloadInfo values, reachable through the static INSTANCE field.
 */
package mlkit.logging.events;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PayloadEncoder implements ObjectEncoder {
    public static final PayloadEncoder INSTANCE = new PayloadEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // encode expects a PayloadInfo and an ObjectEncoderContext; any other argument type fails
        // here with ClassCastException.
        PayloadInfo payloadInfo = (PayloadInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
