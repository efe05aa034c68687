/*
 * Firebase ObjectEncoder for ErrorInfo values, reachable through the static INSTANCE field.
 */
package mlkit.logging.events;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEncoder implements ObjectEncoder {
    public static final ErrorEncoder INSTANCE = new ErrorEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // encode expects an ErrorInfo and an ObjectEncoderContext; any other argument type fails
        // here with ClassCastException.
        ErrorInfo errorInfo = (ErrorInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
