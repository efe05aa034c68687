/*
 * Supplies the container with a TranslateModelLoader.Backoff, which ModelManagerFactory then takes
 * as a dependency.
 */
package translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.model.download.TranslateModelLoader;

public final class ModelStoreFactory implements ComponentFactory {
  /**
   * Stateless shared instance used for registration.
   */
  public static final ComponentFactory factory = new ModelStoreFactory();

  @Override
  public final Object create(ComponentContainer container) {
    // Has no dependencies; each call returns a new TranslateModelLoader.Backoff.
    return new TranslateModelLoader.Backoff();
  }
}
