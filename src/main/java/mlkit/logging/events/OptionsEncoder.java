/*
 * Firebase ObjectEncoder for OptionsInfo values, reachable through the static INSTANCE field.
 */
package mlkit.logging.events;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsEncoder implements ObjectEncoder {
    public static final OptionsEncoder INSTANCE = new OptionsEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // encode expects an OptionsInfo and an ObjectEncoderContext; any other argument type fails
        // here with ClassCastException.
        OptionsInfo optionsInfo = (OptionsInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
