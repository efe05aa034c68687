package mlkit.logging.events;

import android.content.Context;

/**
 * Builds MlLogger instances keyed by model name. All of them share the one TransportHolder created
 * with this factory.
 */
public final class MlLoggerFactory extends g.d.e.a.d.e_2 {
    public final TransportHolder transportHolder = new TransportHolder(g.d.e.a.d.h_2.c().b());

    @Override
    public final Object a(Object key) {
        // The key must be a String, or the cast throws ClassCastException.
        String modelName = (String) key;
        g.d.e.a.d.h_2 mlContext = g.d.e.a.d.h_2.c();
        TransportHolder transportHolder = this.transportHolder;
        Context context = mlContext.b();
        g.d.e.a.d.m_2 firebaseApp = mlContext.a(g.d.e.a.d.m_2.class);
        return new MlLogger(context, firebaseApp, transportHolder, modelName, null);
    }
}
