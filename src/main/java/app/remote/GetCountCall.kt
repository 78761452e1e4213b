/*
 * Suspend call that asks the LazyApiHolder service for the unread notification count.
 */
package app.remote

class GetCountCall(val holder: LazyApiHolder) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        return LazyApiHolder.get(holder).getUnreadNotificationCount()
    }
}
