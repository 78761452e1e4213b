/*
 * Suspend callable fetching banners from the holder's API, with no arguments.
 */
package app.remote

class LoadSessionLambda(
    private val repository: LazyValdavioApiHolder
) : suspend () -> ResponseResource<*> {

    override suspend operator fun invoke(): ResponseResource<*> =
        repository.api.getBanners()
}
