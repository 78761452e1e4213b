package app.dispatch.scheduler

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher the property requests run on: the IO pool. */
object CoroutineDispatchers {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}

/** Holds the same IO dispatcher for the callers that read it through [app.dispatch.AppDispatchers]. */
class CoroutineContextHolder(@JvmField val dispatcher: CoroutineDispatcher)
