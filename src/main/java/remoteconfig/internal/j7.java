package remoteconfig.internal;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class j7 implements ComponentFactory {
    public static final ComponentFactory a = new j7();

    @Override
    public final Object create(ComponentContainer container) {
        return new o7(container.get(Context.class), container.get(t6.a.class));
    }
}
