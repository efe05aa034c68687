/*
 * Callback whose back handling does nothing, so while enabled it swallows back presses.
 */
package future.era.globaldictionary.ui.adModule

import androidx.activity.OnBackPressedCallback

class BackPressCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {}
}
