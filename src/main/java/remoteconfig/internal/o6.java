package remoteconfig.internal;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

/** ML Kit's remote-config app: d is the installation the fetch names itself with. */
public final class o6 {
    public static final Component<?> e = Component.builder(o6.class)
            .add(Dependency.required(o7.class))
            .factory(container -> new o6(container.get(o7.class)))
            .build();

    public final o7 d;

    public o6(o7 installations) {
        this.d = installations;
    }
}
