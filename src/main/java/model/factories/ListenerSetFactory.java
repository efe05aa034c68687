/*
 * Component factory that builds a RemoteModelManager from all RemoteModelManagerRegistration
 * components in the container. RegistrarFactory produces one such registration, for
 * CustomRemoteModel.
 */
package model.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.model.RemoteModelManager;

import java.util.Set;

public final class ListenerSetFactory implements ComponentFactory {

    public static final ComponentFactory FACTORY = new ListenerSetFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // Gathers every registered RemoteModelManagerRegistration; the set is empty when none are registered.
        Set set = container.setOf(RemoteModelManager.RemoteModelManagerRegistration.class);
        // The raw set is handed over as resolved, so the manager knows only the model types
        // registered at this point.
        return new RemoteModelManager(set);
    }

}
