package translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.model.download.TranslateModelLoader2;

public final class ModelStoreFactory implements ComponentFactory {
  public static final ComponentFactory factory = new ModelStoreFactory();

  @Override
  public final Object create(ComponentContainer container) {
    // Has no dependencies; each call returns a new TranslateModelLoader2.Backoff.
    return new TranslateModelLoader2.Backoff();
  }
}
