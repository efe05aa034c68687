/*
 * Component factory that builds a RemoteModelManagerRegistration tying CustomRemoteModel to a
 * ModelManager provider.
 */
package model.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.mlkit.common.model.CustomRemoteModel;
import com.google.mlkit.common.model.RemoteModelManager;
import model.tasks.ModelManager;

public final class RegistrarFactory implements ComponentFactory {

    public static final ComponentFactory FACTORY = new RegistrarFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // getProvider defers the ModelManager lookup until the registration asks for it.
        // ModelManager itself is built by DownloadManagerFactory.
        return new RemoteModelManager.RemoteModelManagerRegistration(CustomRemoteModel.class, container.getProvider(ModelManager.class));
    }

}
