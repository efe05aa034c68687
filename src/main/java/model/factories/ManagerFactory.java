package model.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.mlkit.common.sdkinternal.Cleaner;
import com.google.mlkit.common.sdkinternal.CloseGuard;

public final class ManagerFactory implements ComponentFactory {

    public static final ComponentFactory FACTORY = new ManagerFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // Resolves the Cleaner from the container at creation time, not through a provider.
        return new CloseGuard.Factory(container.get(Cleaner.class));
    }

}
