package model.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import g.d.e.a.d.a;

public final class ManagerFactory implements ComponentFactory {

    public static final ComponentFactory FACTORY = new ManagerFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // Resolves a from the container at creation time, not through a provider.
        return new g.d.e.a.d.b.a(container.get(a.class));
    }

}
