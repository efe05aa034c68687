package model.factories;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ProviderFactory implements ComponentFactory {

    public static final ComponentFactory FACTORY = new ProviderFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // Passes a provider rather than an instance, so i_2 is resolved later, not here.
        return new g.d.e.a.d.d_2(container.getProvider(g.d.e.a.d.i_2.class));
    }

}
