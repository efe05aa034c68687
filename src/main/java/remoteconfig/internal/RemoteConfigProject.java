package remoteconfig.internal;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

/** The remote-config project of the app: app id getAppId() (here the package name) and API key apiKey (none here). */
public final class RemoteConfigProject {
    /**
     * Needs the app Context: the app id is always the package name at creation.
     */
    public static final Component<?> component = Component.builder(RemoteConfigProject.class)
            .add(Dependency.required(Context.class))
            .factory(container -> new RemoteConfigProject(container.get(Context.class).getPackageName(), ""))
            .build();

    private final String appId;
    public final String apiKey;

    public RemoteConfigProject(String appId, String apiKey) {
        this.appId = appId;
        this.apiKey = apiKey;
    }

    public final String getAppId() {
        return appId;
    }
}
