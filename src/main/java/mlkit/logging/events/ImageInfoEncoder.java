/*
 * Firebase ObjectEncoder for ImageInfo values, reachable through the static INSTANCE field.
 */
package mlkit.logging.events;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ImageInfoEncoder implements ObjectEncoder {
    public static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // encode expects an ImageInfo and an ObjectEncoderContext; any other argument type fails
        // here with ClassCastException.
        ImageInfo imageInfo = (ImageInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
