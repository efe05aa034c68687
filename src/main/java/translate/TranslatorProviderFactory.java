package translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import remoteconfig.internal.EventSink;
import remoteconfig.internal.FetchEventLogger;

/** Component factory that delegates to the registered builder. */
public final class TranslatorProviderFactory implements ComponentFactory {
  public static final ComponentFactory factory = new TranslatorProviderFactory();

  @Override
  public final Object create(ComponentContainer container) {
    EventSink.Factory builder = container.get(EventSink.Factory.class);
    // The EventSink.Factory is fetched once here; the returned lambda forwards every input to it.
    return (FetchEventLogger.Factory) input -> builder.get(input);
  }
}
