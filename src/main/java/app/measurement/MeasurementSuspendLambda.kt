/*
 * Is the block that MeasurementClient.executeRequest runs inside coroutineScope. It keeps the
 * scope it was given in scope.
 */
package app.measurement

import kotlinx.coroutines.CoroutineScope

class MeasurementSuspendLambda(val owner: MeasurementClient) : suspend (CoroutineScope) -> Unit {
    var scope: CoroutineScope? = null

    override suspend fun invoke(p1: CoroutineScope) {
        this.scope = p1
        throw NullPointerException()
    }
}
