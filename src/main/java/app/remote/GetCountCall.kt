package app.remote

class GetCountCall(val holder: LazyApiHolder)  {
    suspend operator fun invoke(): Any? {
        // Each invocation makes a new request, and nothing is cached here.
        return LazyApiHolder.get(holder).getUnreadNotificationCount()
    }
}
