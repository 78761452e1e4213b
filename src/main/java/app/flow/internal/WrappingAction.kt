/*
 * Wraps a collector so that any exception thrown while emitting is recorded in a shared reference
 * before it propagates.
 */
package app.flow.internal

import kotlin.jvm.internal.Ref

internal class WrappingAction(
                private val inner: FlowCollector,
                private val errorRef: Ref.ObjectRef<Throwable?>,
            ) : FlowCollector {
                override suspend fun emit(value: Any?): Any? {
                    try {
                        return inner.emit(value)
                    } catch (t: Throwable) {
                        // A later failure overwrites any earlier one.
                        errorRef.element = t
                        throw t
                    }
                }
            }
