/*
 * Component factory that resolves the MlKitContext from the container and wraps it in a new
 * ModelFileHelper on every create call.
 */
package model.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;

public final class RemoteModelFactory implements ComponentFactory {

    public static final ComponentFactory FACTORY = new RemoteModelFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new ModelFileHelper(container.get(MlKitContext.class));
    }

}
