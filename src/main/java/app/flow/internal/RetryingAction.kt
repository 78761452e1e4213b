package app.flow.internal

import app.flow.safe.ScopedContinuation
import kotlinx.coroutines.currentCoroutineContext

internal class RetryingAction(
        val block: SuspendAction,
        val exceptionHandler: suspend FlowCollector.(Throwable?) -> Unit
    ) : SuspendAction {

        override suspend fun run(downstream: FlowCollector) {
            try {
                block.run(downstream)
            } catch (e: Throwable) {
                // Give the handler a chance to observe the failure, then rethrow it.
                SafeInvoker.handleException(ThrowingEmitter(e), exceptionHandler, e)
                // This rethrow also runs when the handler returns normally, so a failure from
                // block is never swallowed. A handler exception propagates instead, with e
                // suppressed.
                throw e
            }
            // On normal completion the handler runs with a null cause inside a scoped collector.
            val scope = ScopedContinuation(downstream, currentCoroutineContext())
            try {
                exceptionHandler.invoke(scope, null)
            } catch (throwable: Throwable) {
                // Released on both paths: before rethrowing and after a normal return.
                scope.releaseIntercepted()
                throw throwable
            }
            scope.releaseIntercepted()
        }
    }
