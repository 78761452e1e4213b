package app.data

import app.remote.ApiClientProvider

/** [kind] numbers the view model's holders; each hands out the same service. */
class PromotionRepository(@Suppress("UNUSED_PARAMETER") kind: Int) : ApiClientProvider()
