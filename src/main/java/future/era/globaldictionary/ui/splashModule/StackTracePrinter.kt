package future.era.globaldictionary.ui.splashModule

import io.reactivex.functions.Consumer

/**
 * Prints the stack trace; a non-Throwable argument makes the cast throw ClassCastException.
 */
internal object StackTracePrinter : Consumer<Any> {
    override fun accept(t: Any) {
        (t as Throwable).printStackTrace()
    }
}
