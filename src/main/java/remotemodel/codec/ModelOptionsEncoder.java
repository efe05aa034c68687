/*
 * Exposes one shared ObjectEncoder INSTANCE for ModelOptions values. encode casts the value to
 * ModelOptions and the context to ObjectEncoderContext, failing with ClassCastException on other
 * types.
 */
package remotemodel.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelOptionsEncoder implements ObjectEncoder {
    public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

    @Override
    public final void encode(Object value, Object context) {
        ModelOptions modelOptions = (ModelOptions) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
