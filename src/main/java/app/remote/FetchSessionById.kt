package app.remote

import api.ApiService
import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2

class FetchSessionById(private val sessionId: Int) {
    /**
     * sessionId is passed unchanged to deleteAllNotifications, and that call's result is returned.
     */
    suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        (f2_2.m() as ApiService).deleteAllNotifications(sessionId)
    }
}
