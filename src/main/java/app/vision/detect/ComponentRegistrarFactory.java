package app.vision.detect;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public static final ComponentFactory instance = new ComponentRegistrarFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // Each call builds a new registry from every Dependency in the container.
        return new ComponentRegistry(container.setOf(ComponentRegistry.Dependency.class));
    }
}
