package remotemodel.codec;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Holds no state, so the shared INSTANCE serves every caller; values of other types fail the cast.
 */
public final class ModelLogEventEncoder implements ObjectEncoder {
    public static final ModelLogEventEncoder INSTANCE = new ModelLogEventEncoder();

    @Override
    public final void encode(Object value, Object context) {
        ModelLogEvent modelLogEvent = (ModelLogEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
