package app.data

import app.remote.ApiClientProvider
import app.remote.NoArgServiceLambda
import app.util.CoroutineHelper

/** [kind] numbers the view model's holders; each hands out the same service. */
class SponsorRepository(@Suppress("UNUSED_PARAMETER") kind: Int) : ApiClientProvider() {

    /** The event types the login screen caches once signed in. */
    suspend fun getSponsorList() = CoroutineHelper.execute(NoArgServiceLambda())
}
