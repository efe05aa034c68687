package translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.model.download.TranslateEventLogger;

import remoteconfig.internal.EventSink;

public final class TranslateModelStoreFactory implements ComponentFactory {
  public static final ComponentFactory factory = new TranslateModelStoreFactory();

  @Override
  public final Object create(ComponentContainer container) {
    // Builds the LoggerHolder from EventSink; several other factories here take this LoggerHolder.
    return new TranslateEventLogger.LoggerHolder(
        container.get(EventSink.class));

  }
}
