/*
 * Calls the given provider on each invocation, casts the result to ViewModelStoreOwner and returns
 * its ViewModelStore; any other result throws.
 */
package future.era.globaldictionary.ui.splashModule

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelStoreSupplier(private val provider: () -> Any) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return (provider() as ViewModelStoreOwner).viewModelStore
    }

}
