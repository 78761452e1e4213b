package app.remote

class FetchDefaultsAction(
    private val owner: LazyValdavioApiHolder,
) {
    /**
     * Takes no arguments; returns whatever getHomeEvents yields, untyped.
     */
    suspend operator fun invoke(): Any? {
        val serviceOf = LazyValdavioApiHolder.serviceOf(owner)
        return serviceOf.getHomeEvents()
    }
}
