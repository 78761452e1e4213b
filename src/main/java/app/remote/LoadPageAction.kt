package app.remote

class LoadPageAction(
    private val owner: LazyValdavioApiHolder,
    private val name: String,
    private val pageIndex: Int,
) {
    /**
     * Forwards name and pageIndex unchanged to submitMyCommunityNews; the result stays untyped.
     */
    suspend operator fun invoke(): Any? {
        val serviceOf = LazyValdavioApiHolder.serviceOf(owner)
        return serviceOf.submitMyCommunityNews(name, pageIndex)
    }
}
