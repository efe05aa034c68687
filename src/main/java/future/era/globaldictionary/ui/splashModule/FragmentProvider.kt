/*
 * Zero-argument function that returns, on every call, the fragment it was constructed with.
 */
package future.era.globaldictionary.ui.splashModule

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class FragmentProvider(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override operator fun invoke(): Fragment {
        return fragment
    }

}
