package app.login

import app.remote.ApiClientProvider
import app.remote.CheckLogin
import app.remote.ResendToken
import app.remote.SubmitLoginDetails
import app.util.CoroutineHelper
import my.com.calmetor.entity.Login

/**
 * The account calls of the login screens. The call objects' names are the other way round from
 * what they send: CheckLogin posts the user's own login, SubmitLoginDetails the guest login.
 */
class AuthRepository : ApiClientProvider() {

    /** POST v1/accounts/login with the user's email and password. */
    suspend fun submitLoginDetails(login: Login) = CoroutineHelper.execute(CheckLogin(login))

    /** POST v1/accounts/loginasguest with the device alone. */
    suspend fun checkLogin(login: Login) = CoroutineHelper.execute(SubmitLoginDetails(login))

    /** POST v1/accounts/verification/email: sends the verification email again. */
    suspend fun resendToken(email: String) = CoroutineHelper.execute(ResendToken(email))
}
