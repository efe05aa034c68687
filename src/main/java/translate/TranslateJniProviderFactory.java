/*
 * Supplies the container with a TranslateJni.Factory built from three container dependencies,
 * which TranslatorFactory then takes.
 */
package translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;
import com.google.mlkit.nl.translate.internal.TranslateJni;

import app.model.download.RapidResponseStore;
import app.model.download.TranslateEventLogger;

/** Component initialization for TranslateJni.Factory. */
public final class TranslateJniProviderFactory implements ComponentFactory {
  /**
   * Shared stateless instance used when registering this component.
   */
  public static final ComponentFactory factory = new TranslateJniProviderFactory();

  /**
   * All three come from get when this runs, so the store, the file helper and the logger holder
   * are fixed into the factory from the start.
   */
  @Override
  public final Object create(ComponentContainer container) {
    // Builds TranslateJni.Factory from the RapidResponseStore, the ModelFileHelper and the LoggerHolder that
    // TranslateModelStoreFactory makes.
    return new TranslateJni.Factory(
        container.get(RapidResponseStore.class),
        container.get(ModelFileHelper.class),
        container.get(TranslateEventLogger.LoggerHolder.class));
  }
}
