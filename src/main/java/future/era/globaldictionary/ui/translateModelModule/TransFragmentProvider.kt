/*
 * Returns the fragment it was built with; TransModelFragment passes itself so its own ViewModel
 * store is found.
 */
package future.era.globaldictionary.ui.translateModelModule

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class TransFragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override operator fun invoke(): Fragment {
        return fragment
    }

}
