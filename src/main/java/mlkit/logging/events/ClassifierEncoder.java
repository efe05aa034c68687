/*
 * Firebase ObjectEncoder for ClassifierInfo values, reachable through the static INSTANCE field.
 */
package mlkit.logging.events;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ClassifierEncoder implements ObjectEncoder {
    public static final ClassifierEncoder INSTANCE = new ClassifierEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // The value must be a ClassifierInfo and the context an ObjectEncoderContext; any other
        // type fails here with ClassCastException.
        ClassifierInfo classifierInfo = (ClassifierInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
