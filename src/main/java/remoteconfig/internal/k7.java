package remoteconfig.internal;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class k7 implements ComponentFactory {
    public static final ComponentFactory a = new k7();

    @Override
    public final Object create(ComponentContainer container) {
        return new RemoteConfigRestClient(container.get(Context.class), container.get(o6.class),
                container.get(o7.class), container.get(p6.class));
    }
}
