package translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.model.download.ModelManager;
import app.model.download.TranslateModelLoader;

public final class ModelManagerFactory implements ComponentFactory {
  public static final ComponentFactory factory = new ModelManagerFactory();

  @Override
  public final Object create(ComponentContainer container) {
    // Builds the LoaderFactory from the Backoff, made by ModelStoreFactory, and the
    // ModelManager.Factory, made by ModelDownloaderFactory.
    return new TranslateModelLoader.LoaderFactory(
        container.get(TranslateModelLoader.Backoff.class),
        container.get(ModelManager.Factory.class));
  }
}
