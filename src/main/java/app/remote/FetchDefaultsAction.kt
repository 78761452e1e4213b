/*
 * On invoke, resolves the owner's service through LazyValdavioApiHolder.serviceOf and returns its
 * getHomeEvents result.
 */
package app.remote

class FetchDefaultsAction(
    private val owner: LazyValdavioApiHolder,
) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        val serviceOf = LazyValdavioApiHolder.serviceOf(owner)
        return serviceOf.getHomeEvents()
    }
}
