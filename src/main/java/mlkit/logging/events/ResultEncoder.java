/*
 * Firebase ObjectEncoder for ResultInfo values, reachable through the static INSTANCE field.
 */
package mlkit.logging.events;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ResultEncoder implements ObjectEncoder {
    public static final ResultEncoder INSTANCE = new ResultEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // encode expects a ResultInfo and an ObjectEncoderContext; any other argument type fails
        // here with ClassCastException.
        ResultInfo resultInfo = (ResultInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
