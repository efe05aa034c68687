package model.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MlKitThreadPool;

public final class ProviderFactory implements ComponentFactory {

    public static final ComponentFactory FACTORY = new ProviderFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // Passes a provider rather than an instance, so the MlKitThreadPool is resolved later, not here.
        return new ExecutorSelector(container.getProvider(MlKitThreadPool.class));
    }

}
