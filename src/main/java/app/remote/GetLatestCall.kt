/*
 * Suspend call that fetches the terms and conditions through the LazyApiHolder service.
 */
package app.remote

class GetLatestCall(val holder: LazyApiHolder) : suspend () -> ResponseResource<*> {

    override suspend operator fun invoke(): ResponseResource<*> {
        return LazyApiHolder.get(holder).getTermsAndConditions()
    }
}
