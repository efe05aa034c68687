/*
 * Exposes one shared ObjectEncoder INSTANCE for ModelStatusEvent values. encode casts the value to
 * ModelStatusEvent and the context to ObjectEncoderContext, failing with ClassCastException on
 * other types.
 */
package remotemodel.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelStatusEventEncoder implements ObjectEncoder {
    public static final ModelStatusEventEncoder INSTANCE = new ModelStatusEventEncoder();

    @Override
    public final void encode(Object value, Object context) {
        ModelStatusEvent modelStatusEvent = (ModelStatusEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
