/*
 * Resolves a ViewModelStore when invoked: calls the provider, casts its result to
 * ViewModelStoreOwner and returns its store, throwing if the cast fails.
 */
package future.era.globaldictionary.ui.translateModelModule

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class TransViewModelStoreSupplier(private val provider: () -> Any) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return (provider() as ViewModelStoreOwner).viewModelStore
    }

}
