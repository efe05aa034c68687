/*
 * Exposes one shared ObjectEncoder INSTANCE for ModelSettings values. encode casts the value to
 * ModelSettings and the context to ObjectEncoderContext, failing with ClassCastException on other
 * types.
 */
package remotemodel.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelSettingsEncoder implements ObjectEncoder {
    public static final ModelSettingsEncoder INSTANCE = new ModelSettingsEncoder();

    @Override
    public final void encode(Object value, Object context) {
        ModelSettings modelSettings = (ModelSettings) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
