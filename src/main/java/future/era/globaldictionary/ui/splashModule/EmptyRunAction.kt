package future.era.globaldictionary.ui.splashModule

import io.reactivex.functions.Action

/**
 * No-op Action that behaves exactly like EmptyCompletionAction.
 */
internal object EmptyRunAction : Action {
    override fun run() {}
}
