package remoteconfig.internal;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

/** ML Kit's remote-config app: installations gives the installation the fetch names itself with. */
public final class AppOptions {
    /**
     * This component needs an InstallationsClient from the container. Without one registered, the
     * component cannot be created.
     */
    public static final Component<?> component = Component.builder(AppOptions.class)
            .add(Dependency.required(InstallationsClient.class))
            .factory(container -> new AppOptions(container.get(InstallationsClient.class)))
            .build();

    public final InstallationsClient installations;

    public AppOptions(InstallationsClient installations) {
        this.installations = installations;
    }
}
