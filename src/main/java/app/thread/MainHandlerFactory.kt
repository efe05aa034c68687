/*
 * Builds main-thread Handlers that can post asynchronous messages, choosing the mechanism by API
 * level. The object's init block also tries to wrap such a handler as a coroutine dispatcher named
 * "Main", keeping null if any step throws.
 */
package app.thread

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerFactory {

    init {
        // Main-thread handler wrapper; null when it cannot be created
        val result =
            runCatching { createHandler(Looper.getMainLooper(), async = true).asCoroutineDispatcher("Main") }
        val mainHandler: HandlerDispatcher? = if (result.isFailure) null else result.getOrThrow()
    }

    /**
     * When async is false this is a plain Handler. From API 28 the public createAsync factory is
     * called through reflection. Below that, the three-argument constructor is tried, and only a
     * missing constructor falls back to a plain Handler.
     */
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (!async) {
            Handler(looper)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // createAsync is static, so invoke gets a null receiver.
            val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            createAsync.invoke(null, looper) as Handler
        } else {
            // Older platforms only expose the async flag through a hidden constructor
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
                // A null Callback with the async flag set to true means messages skip sync
                // barriers.
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
