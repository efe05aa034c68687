/*
 * Firebase ObjectEncoder for ProtoEvent values, reachable through the static INSTANCE field.
 */
package mlkit.logging.events;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ProtoEventEncoder implements ObjectEncoder {
    public static final ProtoEventEncoder INSTANCE = new ProtoEventEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // The value must be a ProtoEvent and the context an ObjectEncoderContext; any other type
        // fails here with ClassCastException.
        ProtoEvent protoEvent = (ProtoEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
