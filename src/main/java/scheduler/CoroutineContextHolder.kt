package scheduler

import kotlin.coroutines.CoroutineContext

/** Holds the context for background work (read, with AppDispatchers, before a call starts). */
class CoroutineContextHolder(@JvmField val context: CoroutineContext)
