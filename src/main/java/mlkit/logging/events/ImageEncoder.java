/*
 * Firebase ObjectEncoder for ImageData values, reachable through the static INSTANCE field.
 */
package mlkit.logging.events;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageEncoder implements ObjectEncoder {
    public static final ImageEncoder INSTANCE = new ImageEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // encode expects an ImageData and an ObjectEncoderContext; any other argument type fails
        // here with ClassCastException.
        ImageData imageData = (ImageData) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
