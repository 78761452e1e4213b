package scheduler

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The context the event screens' server calls run on, added to a view model's own scope. */
object CoroutineDispatchers {
    @JvmField
    val dispatcher: CoroutineContext = Dispatchers.IO
}
