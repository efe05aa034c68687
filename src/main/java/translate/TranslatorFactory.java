/*
 * Supplies the container with a TranslatorImpl.Factory. It gathers the JNI factory, the logger
 * holder, the response store, the executor selector, the legacy migrator and the close-guard
 * factory. The model loader factory is given as a deferred provider instead.
 */
package translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.CloseGuard;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.nl.translate.TranslatorImpl;
import com.google.mlkit.nl.translate.internal.TranslateJni;

import app.model.download.RapidResponseStore;
import app.model.download.TranslateEventLogger;
import app.model.download.TranslateModelLoader;

/** Component initialization for TranslatorImpl.Factory. */
public final class TranslatorFactory implements ComponentFactory {
  /**
   * Shared stateless instance used for registration.
   */
  public static final ComponentFactory factory = new TranslatorFactory();

  @Override
  public final Object create(ComponentContainer container) {
    // The LoaderFactory is passed as a provider and fetched later; the other six dependencies are resolved
    // when this runs.
    return new TranslatorImpl.Factory(
        container.getProvider(TranslateModelLoader.LoaderFactory.class),
        container.get(TranslateJni.Factory.class),
        container.get(TranslateEventLogger.LoggerHolder.class),
        container.get(RapidResponseStore.class),
        container.get(ExecutorSelector.class),
        container.get(app.model.download.TranslateLegacyModelMigrator.class),
        container.get(CloseGuard.Factory.class));
  }
}
