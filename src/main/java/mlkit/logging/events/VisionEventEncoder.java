/*
 * Firebase ObjectEncoder for VisionEvent values, reachable through the static INSTANCE field.
 */
package mlkit.logging.events;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class VisionEventEncoder implements ObjectEncoder {
    public static final VisionEventEncoder INSTANCE = new VisionEventEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // The value must be a VisionEvent and the context an ObjectEncoderContext; any other type
        // fails here with ClassCastException.
        VisionEvent visionEvent = (VisionEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
