package app.remote

class GetAllCall(val holder: LazyApiHolder) {
    suspend operator fun invoke(): Any? {
        // The service is fetched on each invocation, not at construction.
        return LazyApiHolder.get(holder).getSettings()
    }
}
