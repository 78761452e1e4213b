/*
 * Suspend call that requests settings from the service LazyApiHolder.get returns.
 */
package app.remote

class GetAllCall(val holder: LazyApiHolder) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke(): ResponseResource<*> {
        return LazyApiHolder.get(holder).getSettings()
    }
}
