package app.remote

import api.ApiService
import app.network.ServiceKey

/**
 * What a view model hands its call objects: the app's one service, under the names the call
 * objects read it by.
 */
open class ApiClientProvider {
    val apiLazy: Lazy<ApiService> = lazy { ServiceKey.api }
    val service: Lazy<ApiService> get() = apiLazy
    val lazyService: Lazy<ApiService> get() = apiLazy
    val api: ApiService get() = apiLazy.value

    fun api(): ApiService = api

    companion object {
        fun serviceOf(owner: ApiClientProvider): ApiService = owner.api
        fun getService(owner: ApiClientProvider): ApiService = owner.api
    }
}

typealias LazyValdavioApiHolder = ApiClientProvider
typealias ApiProvider = ApiClientProvider
typealias ServiceLazyHolder = ApiClientProvider
typealias ApiServiceHolder = ApiClientProvider
