package app.remote

import app.api.ApiService
import com.google.android.gms.internal.measurement.f2_2
import my.com.calmetor.entity.User

internal class UpdateUser(private val user: User) {
    /**
     * Sends the whole User to updateAccount; a non-ApiService result makes the cast throw.
     */
    internal suspend operator fun invoke() = (f2_2.m() as ApiService).updateAccount(user)
}
