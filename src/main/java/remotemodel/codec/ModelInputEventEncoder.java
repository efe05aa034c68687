/*
 * Exposes one shared ObjectEncoder INSTANCE for ModelInputEvent values. encode casts the value to
 * ModelInputEvent and the context to ObjectEncoderContext, failing with ClassCastException on
 * other types.
 */
package remotemodel.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelInputEventEncoder implements ObjectEncoder {
    public static final ModelInputEventEncoder INSTANCE = new ModelInputEventEncoder();

    @Override
    public final void encode(Object value, Object context) {
        ModelInputEvent modelInputEvent = (ModelInputEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
