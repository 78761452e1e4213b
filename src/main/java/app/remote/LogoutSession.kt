package app.remote

import app.api.ApiService
import com.google.android.gms.internal.measurement.f2_2

internal class LogoutSession {
    /**
     * Invoking this calls getCurrentUser(); the cast throws if f2_2.m() isn't ApiService.
     */
    internal suspend operator fun invoke() = (f2_2.m() as ApiService).getCurrentUser()
}
