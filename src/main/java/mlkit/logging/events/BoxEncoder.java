/*
 * Firebase ObjectEncoder for BoundingBox values, reachable through the static INSTANCE field.
 */
package mlkit.logging.events;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BoxEncoder implements ObjectEncoder {
    public static final BoxEncoder INSTANCE = new BoxEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // encode expects a BoundingBox and an ObjectEncoderContext; any other argument type fails
        // here with ClassCastException.
        BoundingBox boundingBox = (BoundingBox) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
