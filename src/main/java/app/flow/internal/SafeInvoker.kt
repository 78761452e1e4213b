/*
 * Runs a failure handler with the original cause and rethrows anything the handler throws, keeping
 * that cause attached.
 */
package app.flow.internal

internal object SafeInvoker {
    suspend fun handleException(
        scope: ThrowingEmitter,
        exceptionHandler: suspend FlowCollector.(Throwable?) -> Unit,
        originalException: Throwable?
    ) {
        try {
            exceptionHandler(scope, originalException)
        } catch (e: Throwable) {
            // Skips a null cause and self-suppression, since addSuppressed rejects the same
            // instance.
            if (originalException != null && originalException !== e) {
                e.addSuppressed(originalException)
            }
            throw e
        }
    }
}
