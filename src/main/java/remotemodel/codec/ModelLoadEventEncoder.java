/*
 * Exposes one shared ObjectEncoder INSTANCE for ModelLoadEvent values. encode casts the value to
 * ModelLoadEvent and the context to ObjectEncoderContext, failing with ClassCastException on other
 * types.
 */
package remotemodel.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelLoadEventEncoder implements ObjectEncoder {
    public static final ModelLoadEventEncoder INSTANCE = new ModelLoadEventEncoder();

    @Override
    public final void encode(Object value, Object context) {
        ModelLoadEvent modelLoadEvent = (ModelLoadEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
