package dispatch

import scheduler.CoroutineContextHolder
import scheduler.CoroutineDispatchers

/** The app's background context, as the event view models read it before launching a call. */
object AppDispatchers {
    @JvmField
    val contextHolder = CoroutineContextHolder(CoroutineDispatchers.dispatcher)
}
