/*
 * Gets a ViewModelStore by calling the owner producer on every invoke, so the owner is looked up
 * only when a store is actually needed.
 */
package future.era.globaldictionary.ui.adModule

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreSupplier(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
