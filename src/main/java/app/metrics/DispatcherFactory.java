package app.metrics;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/** Component initialization for ComponentRegistrar, the MetricsReporter.Dispatcher that logs through EventLogger. */
public final class DispatcherFactory implements ComponentFactory {
    public static final ComponentFactory INSTANCE = new DispatcherFactory();

    @Override
    public Object create(ComponentContainer container) {
        // Each call builds a new registrar around the EventLogger the container provides.
        return new ComponentRegistrar(container.get(EventLogger.class));
    }
}
