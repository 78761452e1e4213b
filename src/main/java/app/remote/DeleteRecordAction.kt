package app.remote

import app.api.ApiServiceDefaults
import app.api.ValdavioApiService
import com.google.android.gms.internal.measurement.f2_2

class DeleteRecordAction(
    private val recordId: Long,
) {
    suspend operator fun invoke(): Any? {
        // Reads the shared defaults so they are initialised before the service is looked up.
        val client = ApiServiceDefaults.client
        // The cast throws ClassCastException unless the looked-up service is a ValdavioApiService;
        // recordId passes unchanged.
        return (f2_2.m() as ValdavioApiService).downloadPromotion(recordId)
    }
}
