package app.remote

import api.ApiService
import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2
import my.com.calmetor.entity.Register

class SubmitRegistration(private val register: Register) {
    /**
     * The register entity is sent unmodified to registerAccount, and that result is returned.
     */
    suspend operator fun invoke() = run {
        ApiServiceDefaults.serviceKey
        (f2_2.m() as ApiService).registerAccount(register)
    }
}
