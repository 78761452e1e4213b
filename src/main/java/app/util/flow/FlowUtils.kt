/*
 * Hands back a ready DeferredValue unchanged and wraps any other in DeferredWrapper.
 */
package app.util.flow

import app.deferred.DeferredValue
import app.serialization.descriptors.DeferredWrapper

object FlowUtils {

    @JvmStatic
    fun wrapIfNeeded(flow: DeferredValue): DeferredValue =
        if (flow.state.isReady) {
            flow
        } else {
            DeferredWrapper(flow)
        }

}
