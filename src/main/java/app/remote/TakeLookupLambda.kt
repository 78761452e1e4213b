package app.remote

import my.com.calmetor.entity.ShowList
import app.api.ApiServiceDefaults
import app.network.ServiceKey
import my.com.calmetor.entity.EventSkipTake

class TakeLookupLambda(
    private val take: EventSkipTake,
) : suspend () -> ResponseResource<ShowList?> {
    override suspend operator fun invoke(): ResponseResource<ShowList?> {
        // Reading the field makes sure the defaults holder is initialised
        ApiServiceDefaults.config
        // Must follow the config read, which initialises the defaults before this request is made.
        return ServiceKey.api.getRegisteredShowList(take)
    }
}
