package app.remote

import app.api.ValdavioApiService

/**
 * Delegates [ValdavioApiService.getPropertyDetails]
 */
class StringQueryLambda(private val service: LazyValdavioApiHolder,
                        private val text: String) {
    /**
     * The text is forwarded exactly as given, with no trimming or empty-string check here.
     */
    suspend operator fun invoke() = LazyValdavioApiHolder.getService(service).getPropertyDetails(text)
}
