/*
 * Exposes one shared ObjectEncoder INSTANCE for ModelMetadata values. encode casts the value to
 * ModelMetadata and the context to ObjectEncoderContext, failing with ClassCastException on other
 * types.
 */
package remotemodel.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelMetadataEncoder implements ObjectEncoder {
    public static final ModelMetadataEncoder INSTANCE = new ModelMetadataEncoder();

    @Override
    public final void encode(Object value, Object context) {
        ModelMetadata modelMetadata = (ModelMetadata) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
