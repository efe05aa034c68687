/*
 * Exposes one shared ObjectEncoder INSTANCE for ModelCall values. encode first casts the value to
 * ModelCall and the context to ObjectEncoderContext, and fails with ClassCastException on other
 * types.
 */
package remotemodel.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelCallEncoder implements ObjectEncoder {
    public static final ModelCallEncoder INSTANCE = new ModelCallEncoder();

    @Override
    public final void encode(Object value, Object context) {
        ModelCall modelCall = (ModelCall) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
