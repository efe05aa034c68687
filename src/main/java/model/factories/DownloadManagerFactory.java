package model.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import model.tasks.ModelManager;

public final class DownloadManagerFactory implements ComponentFactory {

    public static final ComponentFactory FACTORY = new DownloadManagerFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // Each call builds a new ModelManager, which keeps the resolved MlKitContext as its container.
        return new ModelManager(container.get(MlKitContext.class));
    }

}
