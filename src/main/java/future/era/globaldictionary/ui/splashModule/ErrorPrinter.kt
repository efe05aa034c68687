/*
 * Consumer that casts each value to Throwable and prints its stack trace.
 */
package future.era.globaldictionary.ui.splashModule

import io.reactivex.functions.Consumer

internal object ErrorPrinter : Consumer<Any> {
    override fun accept(t: Any) {
        (t as Throwable).printStackTrace()
    }
}
