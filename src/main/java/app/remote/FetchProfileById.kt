package app.remote

import api.ApiService
import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2

class FetchProfileById(private val profileId: Int) {
    /**
     * profileId goes straight to markAllNotificationsRead, and its result is this call's value.
     */
    suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        (f2_2.m() as ApiService).markAllNotificationsRead(profileId)
    }
}
