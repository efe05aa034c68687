/*
 * Firebase ObjectEncoder for MetricInfo values, reachable through the static INSTANCE field.
 */
package mlkit.logging.events;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class MetricEncoder implements ObjectEncoder {
    public static final MetricEncoder INSTANCE = new MetricEncoder();

    @Override
    public final void encode(Object value, Object context) {
        // encode expects a MetricInfo and an ObjectEncoderContext; any other argument type fails
        // here with ClassCastException.
        MetricInfo metricInfo = (MetricInfo) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        throw null;
    }
}
