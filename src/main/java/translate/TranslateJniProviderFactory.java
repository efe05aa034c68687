package translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;
import com.google.mlkit.nl.translate.internal.TranslateJni;

import app.model.download.RapidResponseStore;
import app.model.download.TranslateEventLogger;

/** Component initialization for TranslateJni.a factory. */
public final class TranslateJniProviderFactory implements ComponentFactory {
  public static final ComponentFactory factory = new TranslateJniProviderFactory();

  @Override
  public final Object create(ComponentContainer container) {
    // Builds TranslateJni.a from u, o.c_2 and the m_2.a that TranslateModelStoreFactory makes.
    return new TranslateJni.a(
        container.get(RapidResponseStore.class),
        container.get(ModelFileHelper.class),
        container.get(TranslateEventLogger.LoggerHolder.class));
  }
}
