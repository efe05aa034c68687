/*
 * Builds the RemoteConfigRestClient component from four container lookups: Context, AppOptions,
 * InstallationsClient and RemoteConfigProject.
 */
package remoteconfig.internal;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class RestClientFactory implements ComponentFactory {
    /**
     * One shared instance; the factory keeps no fields, so every registration can reuse it.
     */
    public static final ComponentFactory factory = new RestClientFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new RemoteConfigRestClient(container.get(Context.class), container.get(AppOptions.class),
                container.get(InstallationsClient.class), container.get(RemoteConfigProject.class));
    }
}
