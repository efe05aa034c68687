/*
 * Transformer that returns its byte array input unchanged; JsonTransportProvider passes the shared
 * IDENTITY to the JSON transport.
 */
package mlkit.logging.events;

import com.google.android.datatransport.Transformer;

public final class ByteArrayIdentity implements Transformer {
    public static final Transformer IDENTITY = new ByteArrayIdentity();

    @Override
    public final Object apply(Object value) {
        return (byte[]) value;
    }
}
