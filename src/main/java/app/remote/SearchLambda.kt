package app.remote

import app.api.ValdavioApiService
import my.com.calmetor.entity.Search

/**
 * Delegates [ValdavioApiService.searchProperties]
 */
class SearchLambda(private val service: LazyValdavioApiHolder, private val search: Search) {
    /**
     * The search is passed whole, and its fields are not checked before the call.
     */
    suspend operator fun invoke() = LazyValdavioApiHolder.getService(service).searchProperties(search)
}
