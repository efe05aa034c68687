/*
 * Supplies the container with the RapidResponseStore, built from a rest client, a value provider,
 * the shared LoggerHolder and the ModelFileHelper.
 */
package translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;

import app.model.download.RapidResponseStore;
import app.model.download.TranslateEventLogger;

import remoteconfig.internal.RemoteConfigRestClient;

public final class TranslateRequestFactory implements ComponentFactory {
  /**
   * Shared stateless instance used for registration.
   */
  public static final ComponentFactory factory = new TranslateRequestFactory();

  /**
   * Each argument is resolved with get every time create runs.
   */
  @Override
  public final Object create(ComponentContainer container) {
    // The translate RemoteConfigRestClient, not the metrics one; the RapidResponseStore is then
    // needed by other factories.
    return new RapidResponseStore(
        container.get(RemoteConfigRestClient.class),
        container.get(RapidResponseStore.ValueProvider.class),
        container.get(TranslateEventLogger.LoggerHolder.class),
        container.get(ModelFileHelper.class));
  }
}
