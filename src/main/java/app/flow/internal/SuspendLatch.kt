/*
 * Suspends a caller through one atomic slot, and parks its continuation only while the slot holds
 * the NONE marker.
 */
package app.flow.internal

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class SuspendLatch {
    val state = AtomicReference<Any?>(null)

    suspend fun await() {
        suspendCancellableCoroutine<Unit> { cont ->
            while (true) {
                if (state.compareAndSet(FlowInternals.NONE, cont)) break
                // Any other slot value, the initial null included, resumes the caller at once.
                if (state.get() !== FlowInternals.NONE) {
                    cont.resume(Unit)
                    break
                }
            }
        }
    }
}
