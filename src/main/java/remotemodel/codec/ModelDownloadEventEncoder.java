/*
 * Exposes one shared ObjectEncoder INSTANCE for ModelDownloadEvent values. encode starts by
 * casting the value to ModelDownloadEvent and the context to ObjectEncoderContext, and a
 * mismatched type throws ClassCastException.
 */
package remotemodel.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelDownloadEventEncoder implements ObjectEncoder {
    public static final ModelDownloadEventEncoder INSTANCE = new ModelDownloadEventEncoder();

    @Override
    public final void encode(Object value, Object context) {
        ModelDownloadEvent modelDownloadEvent = (ModelDownloadEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
