/*
 * Defers a property search until invoked, returning the service's response as the function result.
 */
package app.remote

import api.ApiService
import my.com.calmetor.entity.Search

/**
 * Delegates [ApiService.searchProperties]
 */
class SearchLambda(private val service: LazyValdavioApiHolder, private val search: Search) : suspend () -> ResponseResource<*> {
    /**
     * The service is fetched on every call.
     */
    override suspend operator fun invoke() = LazyValdavioApiHolder.getService(service).searchProperties(search)
}
