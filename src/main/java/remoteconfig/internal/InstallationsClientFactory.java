/*
 * A Firebase component factory that builds the InstallationsClient from the container's Context
 * and logger factory. Building the client reads the install id from SharedPreferences, or creates
 * and stores a new one.
 */
package remoteconfig.internal;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class InstallationsClientFactory implements ComponentFactory {
    public static final ComponentFactory factory = new InstallationsClientFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // The container must already provide both Context and FetchEventLogger.Factory, or this
        // lookup fails.
        return new InstallationsClient(container.get(Context.class), container.get(FetchEventLogger.Factory.class));
    }
}
