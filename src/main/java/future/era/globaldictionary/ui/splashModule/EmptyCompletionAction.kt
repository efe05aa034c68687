/*
 * Action whose run does nothing, for callers that require one.
 */
package future.era.globaldictionary.ui.splashModule

import io.reactivex.functions.Action

internal object EmptyCompletionAction : Action {
    override fun run() {}
}
