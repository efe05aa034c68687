/*
 * Zero-argument function that fetches the default FirebaseRemoteConfig instance each time it is
 * invoked, not at construction.
 */
package future.era.globaldictionary.ui.splashModule

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.jvm.internal.Lambda

internal object RemoteConfigProvider : Lambda<FirebaseRemoteConfig>(0), () -> FirebaseRemoteConfig {
    override operator fun invoke(): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }

}
