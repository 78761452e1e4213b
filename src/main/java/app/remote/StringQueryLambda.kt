/*
 * Defers a property-details fetch for the given string until invoked.
 */
package app.remote

import api.ApiService

/**
 * Delegates [ApiService.getPropertyDetails]
 */
class StringQueryLambda(private val service: LazyValdavioApiHolder,
                        private val text: String) : suspend () -> ResponseResource<*> {
    /**
     * The text goes to the service unchanged.
     */
    override suspend operator fun invoke() = LazyValdavioApiHolder.getService(service).getPropertyDetails(text)
}
