/*
 * Attaches the stored bearer token to outgoing requests and renews it when the server answers 401.
 * intercept reads the token from UserPrefs on every call, except for PDF paths and blob-storage
 * hosts, which go out unchanged. authenticate runs a synchronous refresh call, saves both new
 * tokens and retries with the new header. When the refresh body is null, it clears the session and
 * restarts login instead.
 */
package app.api

import android.text.TextUtils
import api.ApiService
import com.google.gson.Gson
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.Locale
import my.com.calmetor.BuildConfig
import my.com.calmetor.MyApplication
import my.com.calmetor.entity.User
import my.com.calmetor.ui.login.LoginActivity
import session.UserHolder
import session.UserPrefs

class TokenAuthenticator constructor(private val application: MyApplication) : Authenticator,
    Interceptor {
    /**
     * Only one thread per instance runs a refresh at a time. Concurrent 401s wait here and then
     * each refresh in turn.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.code == 401) {
            val user: User? = UserHolder.user
            val authUser: User? = UserPrefs.getUser(application)
            // The refresh is attempted only if a user is saved and a non-empty token exists in
            // prefs.
            val noExpiredToken: Boolean = (authUser != null) && (!TextUtils.isEmpty(UserPrefs.getPrefs(application).getString("token", "")))
            //Only refresh token if session not expired and it is API call, not try login
            if(noExpiredToken && !response.request.url.encodedPath.contains("loginPinCode")){
                val refresh_token: String? = UserPrefs.getPrefs(application).getString("refresh_token", "")
                val builder = Retrofit.Builder()
                builder.addConverterFactory(GsonConverterFactory.create(Gson()))
                builder.baseUrl(BuildConfig.BASE_URL)
                // The bare client has no authenticator, so a 401 on the refresh call cannot
                // re-enter this method.
                builder.client(OkHttpClient.Builder().build())
                val retrofit = builder.build()
                //build synchronous API call
                val apiService = retrofit.create(ApiService::class.java)
                val call = apiService.refreshToken("Bearer $refresh_token")
                try {
                    val retrofitResponse = call!!.execute()
                    val tokenUser = retrofitResponse.body()
                    // Retrofit returns a null body for non-2xx responses, so a rejected refresh
                    // token ends the session.
                    if (tokenUser == null) {
                        UserPrefs.clearSession(application)
                        LoginActivity.restart(application)
                        return null
                    }

                    UserPrefs.setToken(application, tokenUser.accessToken)
                    UserPrefs.setRefreshToken(application, tokenUser.refreshToken)

                    //if success, update header & return object
                    return response.request.newBuilder()
                        .header("Authorization", "Bearer ${tokenUser.accessToken}")
                        .build()
                } catch (e: IOException) {
                    // The failure falls through to return null.
                    e.printStackTrace()
                }
            }
        }
        // Returning null makes OkHttp stop retrying and hand the 401 to the caller.
        return null
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // For example, "/files/Report.PDF" lowercases to contain "pdf", so it is sent without the
        // token.
        if (request.url.encodedPath.lowercase(Locale.getDefault()).
            contains("pdf") || request.url.host.contains("blob.core.windows.net")) {
            var compatibleRequest: Request = request.newBuilder().build()
            return chain.proceed(compatibleRequest)
        } else {
            val builder: Request.Builder = request.newBuilder()

            val user = UserHolder.user
            val token = UserPrefs.getPrefs(application).getString("token", "")
            // With an empty token, any existing Authorization header is kept.
            if (!TextUtils.isEmpty(token)) {
                builder.removeHeader("Authorization");
                builder.addHeader("Authorization", "Bearer $token")
            }
            return chain.proceed(builder.build())
        }
    }
}
