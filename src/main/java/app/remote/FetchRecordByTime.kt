package app.remote

import api.ApiService
import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2

class FetchRecordByTime(private val recordTime: Long) {
    /**
     * recordTime is handed unchanged to markNotificationRead, whose result is returned.
     */
    suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        (f2_2.m() as ApiService).markNotificationRead(recordTime)
    }
}
