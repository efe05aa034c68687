/*
 * Firebase ObjectEncoder for ModelInfo values, reachable through the static INSTANCE field.
 */
package mlkit.logging.events;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelInfoEncoder implements ObjectEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // encode expects a ModelInfo and an ObjectEncoderContext; any other argument type fails
        // here with ClassCastException.
        ModelInfo modelInfo = (ModelInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
