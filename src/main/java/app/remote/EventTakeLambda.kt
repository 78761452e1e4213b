package app.remote

import my.com.calmetor.entity.ShowList
import app.api.ApiServiceDefaults
import app.network.ServiceKey
import my.com.calmetor.entity.EventSkipTake

class EventTakeLambda(
    private val take: EventSkipTake,
) : suspend () -> ResponseResource<ShowList?> {
    override suspend operator fun invoke(): ResponseResource<ShowList?> {
        // Reading the field makes sure the defaults holder is initialised
        ApiServiceDefaults.config
        // Must stay after the config read above, so the defaults are initialised before the
        // request.
        return ServiceKey.api.getShowEventList(take)
    }
}
