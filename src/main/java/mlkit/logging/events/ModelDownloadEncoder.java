/*
 * Firebase ObjectEncoder for ModelDownload values, reachable through the static INSTANCE field.
 */
package mlkit.logging.events;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelDownloadEncoder implements ObjectEncoder {
    public static final ModelDownloadEncoder INSTANCE = new ModelDownloadEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // The value must be a ModelDownload and the context an ObjectEncoderContext; any other
        // type fails here with ClassCastException.
        ModelDownload modelDownload = (ModelDownload) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
