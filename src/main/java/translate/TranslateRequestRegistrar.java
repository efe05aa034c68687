/*
 * Supplies the container with a RapidResponseStore.DefaultsXmlProvider, which needs only the
 * RemoteConfigRestClient.
 */
package translate;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import app.model.download.RapidResponseStore;

import remoteconfig.internal.RemoteConfigRestClient;

public final class TranslateRequestRegistrar implements ComponentFactory {
  /**
   * Shared stateless instance used when registering the provider.
   */
  public static final ComponentFactory factory = new TranslateRequestRegistrar();

  @Override
  public final Object create(ComponentContainer container) {
    // Builds the DefaultsXmlProvider from the translate RemoteConfigRestClient alone.
    return new RapidResponseStore.DefaultsXmlProvider(
        container.get(RemoteConfigRestClient.class));
  }
}
