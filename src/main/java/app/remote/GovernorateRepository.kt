package app.remote

import app.util.CoroutineHelper

/** [kind] numbers the view model's holders; each hands out the same service. */
class GovernorateRepository(@Suppress("UNUSED_PARAMETER") kind: Int) : ApiClientProvider() {

    /** The property filters the login screen stores once signed in. */
    suspend fun getGovernorateList() = CoroutineHelper.execute(InvokeServiceAction(this))
}
