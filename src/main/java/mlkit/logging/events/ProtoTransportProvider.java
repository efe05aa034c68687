/*
 * Provider that builds the proto-encoded transport from a TransportFactory; TransportHolder wraps
 * it in a Lazy, so get runs only on first use.
 */
package mlkit.logging.events;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportFactory;
import com.google.firebase.inject.Provider;

public final class ProtoTransportProvider implements Provider {
    public final TransportFactory transportFactory;

    @Override
    public final Object get() {
        // Asks for a byte[] transport named FIREBASE_ML_SDK with proto encoding and the identity
        // transformer, so senders must pass already-encoded bytes.
        return this.transportFactory.getTransport("FIREBASE_ML_SDK", byte[].class, Encoding.of("proto"), BytesIdentity.IDENTITY);
    }

    public ProtoTransportProvider(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }
}
