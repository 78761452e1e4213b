package app.remote

import api.ApiService
import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2

class FetchSessionByTime(private val timestamp: Long) {
    /**
     * timestamp is forwarded as-is to deleteNotification, and its result is returned.
     */
    suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        (f2_2.m() as ApiService).deleteNotification(timestamp)
    }
}
