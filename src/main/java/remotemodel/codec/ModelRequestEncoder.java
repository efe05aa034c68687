/*
 * Exposes one shared ObjectEncoder INSTANCE for ModelRequest values. encode casts the value to
 * ModelRequest and the context to ObjectEncoderContext, failing with ClassCastException on other
 * types.
 */
package remotemodel.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelRequestEncoder implements ObjectEncoder {
    public static final ModelRequestEncoder INSTANCE = new ModelRequestEncoder();

    @Override
    public final void encode(Object value, Object context) {
        ModelRequest modelRequest = (ModelRequest) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
