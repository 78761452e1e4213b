package app.remote

import api.ApiService
import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2
import my.com.calmetor.entity.Login

class SubmitLoginDetails(private val login: Login) {
    /**
     * Sends the Login entity through loginAsGuest and returns that result.
     */
    suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        (f2_2.m() as ApiService).loginAsGuest(login)
    }
}
