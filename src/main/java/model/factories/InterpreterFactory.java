/*
 * Component factory that gives the container a new MlKitThreadPool on every create call; the
 * container argument is never read.
 */
package model.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitThreadPool;

public final class InterpreterFactory implements ComponentFactory {

    public static final ComponentFactory FACTORY = new InterpreterFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new MlKitThreadPool();
    }

}
