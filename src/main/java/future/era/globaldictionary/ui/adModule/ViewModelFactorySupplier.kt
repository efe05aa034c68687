/*
 * Function that returns the fragment's arguments Bundle each time it is invoked, throwing
 * IllegalStateException if the fragment has no arguments then.
 */
package future.era.globaldictionary.ui.adModule

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ViewModelFactorySupplier(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
