package app.remote

import api.ApiService
import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2
import my.com.calmetor.entity.Login

class CheckLogin(private val login: Login) {
    /**
     * Uses the same Login entity type as SubmitLoginDetails, but sends it via login.
     */
    suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        (f2_2.m() as ApiService).login(login)
    }
}
