/*
 * Tells the container how to build a ModelManager.Factory, taking every constructor argument from
 * the container when create runs.
 */
package translate;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;

import app.model.download.ModelManager;
import app.model.download.RapidResponseStore;
import app.model.download.TranslateEventLogger;

public final class ModelDownloaderFactory implements ComponentFactory {
  /**
   * Shared instance used for registration; it has no fields, so each create call depends only on
   * its container.
   */
  public static final ComponentFactory factory = new ModelDownloaderFactory();

  /**
   * Every argument is obtained with get rather than getProvider, so all six are resolved when this
   * runs, unlike the deferred provider in TranslatorFactory.
   */
  @Override
  public final Object create(ComponentContainer container) {
    // Builds the ModelManager.Factory from six container instances, including the LoggerHolder and
    // the RapidResponseStore from TranslateRequestFactory.
    return new ModelManager.Factory(
        container.get(MlKitContext.class),
        container.get(Context.class),
        container.get(TranslateEventLogger.LoggerHolder.class),
        container.get(RapidResponseStore.class),
        container.get(ModelFileHelper.class),
        container.get(SharedPrefManager.class));
  }
}
