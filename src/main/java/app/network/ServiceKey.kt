package app.network

import api.ApiService
import app.cache.AppConstants
import my.com.calmetor.BuildConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the app's one Retrofit service. MyApplication adds TokenAuthenticator to [ApiProvider]
 * before the first call builds the client from it.
 */
object ServiceKey {

    @JvmField
    val ApiProvider: OkHttpClient.Builder = OkHttpClient.Builder()

    val api: ApiService by lazy {
        Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .client(ApiProvider.build())
            .addConverterFactory(GsonConverterFactory.create(AppConstants.gson))
            .build()
            .create(ApiService::class.java)
    }
}
