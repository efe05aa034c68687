/*
 * Exposes one shared ObjectEncoder INSTANCE for ModelEvent values. encode casts the value to
 * ModelEvent and the context to ObjectEncoderContext, failing with ClassCastException otherwise.
 */
package remotemodel.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelEventEncoder implements ObjectEncoder {
    public static final ModelEventEncoder INSTANCE = new ModelEventEncoder();

    @Override
    public final void encode(Object value, Object context) {
        ModelEvent modelEvent = (ModelEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
