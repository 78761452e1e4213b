/*
 * Receives values one at a time through emit, which takes the caller's continuation.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;

public interface FlowCollector {
    Object emit(Object obj, Continuation continuation);
}
