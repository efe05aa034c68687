/*
 * Firebase ObjectEncoder for LabelInfo values, reachable through the static INSTANCE field.
 */
package mlkit.logging.events;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class LabelEncoder implements ObjectEncoder {
    public static final LabelEncoder INSTANCE = new LabelEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // encode expects a LabelInfo and an ObjectEncoderContext; any other argument type fails
        // here with ClassCastException.
        LabelInfo labelInfo = (LabelInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
