package app.dispatch

import app.dispatch.scheduler.CoroutineContextHolder
import app.dispatch.scheduler.CoroutineDispatchers

/** The app's coroutine context holder (the IO dispatcher). */
object AppDispatchers {
    @JvmField
    val contextHolder = CoroutineContextHolder(CoroutineDispatchers.dispatcher)
}
