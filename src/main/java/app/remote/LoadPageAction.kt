/*
 * Captures a name and page index and, when invoked, forwards both in that order to
 * submitMyCommunityNews on the owner's resolved service.
 */
package app.remote

class LoadPageAction(
    private val owner: LazyValdavioApiHolder,
    private val name: String,
    private val pageIndex: Int,
) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        val serviceOf = LazyValdavioApiHolder.serviceOf(owner)
        return serviceOf.submitMyCommunityNews(name, pageIndex)
    }
}
