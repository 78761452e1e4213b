/*
 * Is one function object whose caseIndex picks one of three fixed behaviours, each of which casts
 * value and payload to the types that branch expects. A mismatched cast throws ClassCastException.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import E0.d_2
import a6.c_2
import g0.Q_2
import g0.Z_2
import g0.c0_2
import g0.m0_2
import java.io.File

class MeasurementLambda(val caseIndex: Int, val payload: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (caseIndex) {
            // The incoming value is cast but not used. The manager comes from the payload context
            // instead.
            0 -> {
                val argument = value as Context
                val context = payload as Context
                val manager = MeasurementManager.get(context)
                d_2(manager)
            }
            // Any non-null error is handed to owner.h first. The handle is then closed only if the
            // lazy value already exists.
            1 -> {
                val error = value as Throwable?
                val owner = payload as Q_2
                val lazyHandle = owner.j
                if (error != null) {
                    owner.h.m(c0_2(error))
                }
                // Checking isInitialized first avoids creating the handle just to close it,
                // because reading value would run the initializer.
                val initialized = lazyHandle.isInitialized()
                if (initialized) {
                    val handle = lazyHandle.value as Z_2
                    handle.close()
                }
                Unit
            }
            else -> {
                val file = value as File
                val scope = payload as c_2
                val context = scope.a
                m0_2(context, file)
            }
        }
    }
}
