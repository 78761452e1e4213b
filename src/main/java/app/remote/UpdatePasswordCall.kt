package app.remote

import app.api.ApiService
import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2
import my.com.calmetor.entity.UpdatePassword

class UpdatePasswordCall(val password: UpdatePassword) {

    suspend operator fun invoke(): Any? {
        // touches ApiServiceDefaults so that it is initialised
        ApiServiceDefaults.serviceKey
        // Must stay after the line above so defaults are initialised before the lookup.
        val service = f2_2.m() as ApiService
        return service.changePassword(password)
    }
}
