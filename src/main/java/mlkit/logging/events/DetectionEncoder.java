/*
 * Firebase ObjectEncoder for DetectionInfo values, reachable through the static INSTANCE field.
 */
package mlkit.logging.events;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectionEncoder implements ObjectEncoder {
    public static final DetectionEncoder INSTANCE = new DetectionEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // The value must be a DetectionInfo and the context an ObjectEncoderContext; any other
        // type fails here with ClassCastException.
        DetectionInfo detectionInfo = (DetectionInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
