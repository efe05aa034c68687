/*
 * Exposes one shared ObjectEncoder INSTANCE for ModelTrace values. encode casts the value to
 * ModelTrace and the context to ObjectEncoderContext, failing with ClassCastException otherwise.
 */
package remotemodel.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelTraceEncoder implements ObjectEncoder {
    public static final ModelTraceEncoder INSTANCE = new ModelTraceEncoder();

    @Override
    public final void encode(Object value, Object context) {
        ModelTrace modelTrace = (ModelTrace) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
