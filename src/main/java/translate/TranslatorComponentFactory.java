package translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.model.download.ModelDownloader;
import app.model.download.TranslateModelLoader;

import remoteconfig.internal.EventSink;

public final class TranslatorComponentFactory implements ComponentFactory {
  public static final ComponentFactory factory = new TranslatorComponentFactory();

  @Override
  public final Object create(ComponentContainer container) {
    // Each call builds a new ModelDownloader from the container's EventSink, the LoaderFactory from
    // ModelManagerFactory, and TranslateLegacyModelMigrator.
    return new ModelDownloader(
        container.get(EventSink.class),
        container.get(TranslateModelLoader.LoaderFactory.class),
        container.get(app.model.download.TranslateLegacyModelMigrator.class));
  }
}
