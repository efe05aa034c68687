package model.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import g.d.e.a.c.a;
import model.tasks.ModelManager;

public final class RegistrarFactory implements ComponentFactory {

    public static final ComponentFactory FACTORY = new RegistrarFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // Passing a provider keeps ModelManager from being resolved while this registration object
        // is built.
        return new g.d.e.a.c.d_2.a(a.class, container.getProvider(ModelManager.class));
    }

}
