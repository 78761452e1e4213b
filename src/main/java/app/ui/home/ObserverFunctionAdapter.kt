/*
 * Wraps one of several callback types as a LiveData Observer that forwards each change to the
 * wrapped function. Each constructor records a kind from 0 to 5 by argument type and overload.
 * onChanged casts the function to (Any?) -> Any? and calls it with the value, the same way for
 * every kind. equals and hashCode follow only the wrapped function, so two adapters around the
 * same function match.
 */
package app.ui.home

import androidx.lifecycle.Observer
import app.defect.CallbackDispatcher
import app.myproperty.ui.PropertyFragmentCallback
import kotlin.jvm.internal.FunctionAdapter

/**
 * Passing each argument type as Function1<*, *> compiles only if that type implements Function1.
 */
class ObserverFunctionAdapter private constructor(
    private val kind: Int,
    private val function: Function1<*, *>
) : Observer<Any?>, FunctionAdapter {

    constructor( function: CallbackDispatcher
    ) : this( kind = 0, function = function )

    constructor( function: PropertyFragmentCallback
    ) : this( kind = 1, function = function )

    constructor( function: ActionHandler
    ) : this( kind = 2, function = function )

    /**
     * The marker is never read. It only picks the overload, so the kind becomes 3, 4 or 5.
     */
    constructor( function: CallbackDispatcher, marker: Byte
    ) : this( kind = 3, function = function )

    constructor( function: CallbackDispatcher, marker: Char
    ) : this( kind = 4, function = function )

    constructor( function: CallbackDispatcher, marker: Int
    ) : this( kind = 5, function = function )

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when ( kind ) {
            0 -> {
                (function as (Any?) -> Any?).invoke( value )
                return
            }

            1 -> {
                (function as (Any?) -> Any?).invoke( value )
                return
            }

            2 -> {
                (function as (Any?) -> Any?).invoke( value )
                return
            }

            3 -> {
                (function as (Any?) -> Any?).invoke( value )
                return
            }

            4 -> {
                (function as (Any?) -> Any?).invoke( value )
                return
            }

            else -> {
                (function as (Any?) -> Any?).invoke( value )
                return
            }
        }
    }

    /**
     * Any FunctionAdapter Observer with an equal delegate matches, which agrees with hashCode
     * below.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
                function == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
