/*
 * Sets up the transport runtime for a context and keeps a lazily created JSON byte[] transport
 * aimed at the CCT destination. LogEventTask calls transport.get() to send each encoded event.
 */
package mlkit.logging.events;

import android.content.Context;

import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.firebase.components.Lazy;
import com.google.firebase.inject.Provider;

public final class TransportHolder {
    public final Provider<Transport<byte[]>> transport;

    public TransportHolder(Context context) {
        // Must run before TransportRuntime.getInstance, which needs an initialized runtime.
        TransportRuntime.initialize(context);
        TransportFactory newFactory = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE);
        // The Lazy delays the factory's getTransport call until the first get(), then returns the
        // same transport.
        this.transport = new Lazy<>(new JsonTransportProvider(newFactory));
        new Lazy<>(new ProtoTransportProvider(newFactory));
    }
}
