package model.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import java.util.Set;

public final class ListenerSetFactory implements ComponentFactory {

    public static final ComponentFactory FACTORY = new ListenerSetFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // Gathers every registered d_2.a component; the set is empty when none are registered.
        Set set = container.setOf(g.d.e.a.c.d_2.a.class);
        return new g.d.e.a.c.d_2(set);
    }

}
