package model.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class RemoteModelFactory implements ComponentFactory {

    public static final ComponentFactory FACTORY = new RemoteModelFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // Each call builds a new instance and resolves its single dependency from the container
        // immediately.
        return new g.d.e.a.d.o.c_2(container.get(g.d.e.a.d.h_2.class));
    }

}
