/*
 * Function that returns the fragment it was built with on every call.
 */
package future.era.globaldictionary.ui.adModule

import androidx.fragment.app.Fragment

internal class ViewModelOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
