/*
 * Acts as a collector that fails on every emit by rethrowing the exception it was built with.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;

public final class ThrowingEmitter implements FlowCollector {
    public final Throwable exception;

    public ThrowingEmitter(Throwable exception) {
        this.exception = exception;
    }

    @Override // app.flow.internal.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The helper never returns, and the outer throw only lets the compiler treat this line as
        // ending the method.
        throw sneakyThrow(this.exception);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
