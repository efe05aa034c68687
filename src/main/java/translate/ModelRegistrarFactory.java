package translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.model.RemoteModelManager;

import app.model.download.ModelDownloader;

/** Pairs {@link TranslationModel} with a provider from the container. */
public final class ModelRegistrarFactory implements ComponentFactory {
  public static final ComponentFactory factory = new ModelRegistrarFactory();

  @Override
  public final Object create(ComponentContainer container) {
    // Passes a provider rather than an instance, so the ModelDownloader is resolved only when the provider is asked
    // for it.
    return new RemoteModelManager.RemoteModelManagerRegistration(
        TranslationModel.class,
        container.getProvider(ModelDownloader.class));
  }
}
