/*
 * Firebase ObjectEncoder for FeatureInfo values, reachable through the static INSTANCE field.
 */
package mlkit.logging.events;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class FeatureEncoder implements ObjectEncoder {
    public static final FeatureEncoder INSTANCE = new FeatureEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // encode expects a FeatureInfo and an ObjectEncoderContext; any other argument type fails
        // here with ClassCastException.
        FeatureInfo featureInfo = (FeatureInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
