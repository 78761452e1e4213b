package app.remote

import api.ApiService

/** [kind] numbers the view model's holders; each hands out the same service. */
class LazyApiHolder(@Suppress("UNUSED_PARAMETER") kind: Int) : ApiClientProvider() {
    companion object {
        fun get(holder: LazyApiHolder): ApiService = holder.api
    }
}
