/*
 * Builds a MetricsReporter for the Firebase component container, taking its Context,
 * SharedPrefManager and dispatcher from that container.
 */
package app.metrics;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

/** Component initialization for MetricsReporter. */
public final class ReporterFactory implements ComponentFactory {
    public static final ComponentFactory instance = new ReporterFactory();

    @Override
    public Object create(ComponentContainer container) {
        // Each call constructs a new reporter from whatever the container returns for the three
        // types.
        return new MetricsReporter(container.get(Context.class), container.get(SharedPrefManager.class),
                container.get(MetricsReporter.Dispatcher.class));
    }
}
