/*
 * Registers a MetricsReporter.Dispatcher component that DispatcherFactory.INSTANCE builds and that
 * requires an EventLogger. dispatch copies an event, prepares its details and logs the result
 * through that logger.
 */
package app.metrics;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import app.metrics.MetricsEvent.EventDetails;

public final class ComponentRegistrar implements MetricsReporter.Dispatcher {

  public final EventLogger backend;

  public ComponentRegistrar(EventLogger backend) {
    this.backend = backend;
  }

  public static final Component<?> component =
      Component.builder(MetricsReporter.Dispatcher.class)
          .add(Dependency.required(EventLogger.class))
          .factory(DispatcherFactory.INSTANCE)
          .build();

  @Override
  public final void dispatch(ClientEvent event) {
    ClientEvent.Builder builder = ClientEvent.newBuilder(event);
    EventDetails.Builder detailsBuilder = EventDetails.newBuilder(event.getDetails());
    // A built builder may share its instance, so it is copied before EventDetails.prepare edits
    // that instance directly.
    if (detailsBuilder.isBuilt) {
      detailsBuilder.copyOnWriteInternal();
      detailsBuilder.isBuilt = false;
    }
    EventDetails.prepare(detailsBuilder.instance);
    builder.setDetails(detailsBuilder);
    backend.log(builder.build());
  }
}
