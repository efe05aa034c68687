package model.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.Cleaner;

/**
 * ComponentFactory that creates the cleaner, registers its first
 * reference and starts the daemon "MlKitCleaner" thread
 */
public final class CleanerFactory implements ComponentFactory {

    public static final ComponentFactory FACTORY = new CleanerFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return Cleaner.create();
    }

}
