package app.remote

import app.api.ApiService
import com.google.android.gms.internal.measurement.f2_2

internal class ResendToken(private val token: String) {
    /**
     * Passes the token unchanged to sendEmailVerification; the cast can throw ClassCastException.
     */
    internal suspend operator fun invoke() = (f2_2.m() as ApiService).sendEmailVerification(token)
}
