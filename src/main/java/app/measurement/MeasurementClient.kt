/*
 * Turns the platform MeasurementManager's asynchronous calls into suspend functions. Each working
 * method opens a suspendCancellableCoroutine, hands its continuation to the manager call through
 * c_2 together with e_2(), and stays suspended until that continuation is resumed. The manager is
 * fixed at construction and shared by every call. executeRequest instead runs a
 * MeasurementSuspendLambda bound to this client inside coroutineScope.
 */
package app.measurement

import E0.a_2
import E0.e_2
import E0.h_2
import E0.i_2
import E0.j
import Q.c_2
import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementClient(mMeasurementManager: MeasurementManager) {
    val measurementManager: MeasurementManager = mMeasurementManager

    open suspend fun deleteRegistrations(request: a_2) {
        suspendCancellableCoroutine<Unit> {
            val manager = measurementManager
            throw NullPointerException()
        }
    }

    /**
     * Resumes with the integer status that the manager reports through the continuation.
     */
    open suspend fun getApiStatus(): Int = suspendCancellableCoroutine<Int> { continuation ->
        measurementManager.getMeasurementApiStatus(e_2(), c_2(continuation))
    }

    open suspend fun executeRequest(request: h_2) {
        coroutineScope(MeasurementSuspendLambda(this))
    }

    /**
     * A null inputEvent is passed to the platform call unchanged.
     */
    open suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerSource(attributionSource, inputEvent, e_2(), c_2(continuation))
        }
    }

    open suspend fun registerTrigger(trigger: Uri) {
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerTrigger(trigger, e_2(), c_2(continuation))
        }
    }

    open suspend fun registerWebSource(request: i_2) {
        suspendCancellableCoroutine<Unit> {
            val manager = measurementManager
            throw NullPointerException()
        }
    }

    open suspend fun registerWebTrigger(request: j) {
        suspendCancellableCoroutine<Unit> {
            val manager = measurementManager
            throw NullPointerException()
        }
    }
}
