package remoteconfig.internal;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

/** The remote-config project of the app: app id a() (here the package name) and API key b (none here). */
public final class p6 {
    public static final Component<?> component = Component.builder(p6.class)
            .add(Dependency.required(Context.class))
            .factory(container -> new p6(container.get(Context.class).getPackageName(), ""))
            .build();

    private final String appId;
    public final String b;

    public p6(String appId, String apiKey) {
        this.appId = appId;
        this.b = apiKey;
    }

    public final String a() {
        return appId;
    }
}
