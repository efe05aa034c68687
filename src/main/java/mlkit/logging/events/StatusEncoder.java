/*
 * Firebase ObjectEncoder for StatusInfo values, reachable through the static INSTANCE field.
 */
package mlkit.logging.events;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class StatusEncoder implements ObjectEncoder {
    public static final StatusEncoder INSTANCE = new StatusEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // encode expects a StatusInfo and an ObjectEncoderContext; any other argument type fails
        // here with ClassCastException.
        StatusInfo statusInfo = (StatusInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
