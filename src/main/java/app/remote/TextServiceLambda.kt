package app.remote

import my.com.calmetor.entity.Show
import app.api.ApiServiceDefaults
import app.network.ServiceKey

class TextServiceLambda(
    private val text: String,
) : suspend () -> ResponseResource<Show?> {
    override suspend operator fun invoke(): ResponseResource<Show?> {
        // Reading the field makes sure the defaults holder is initialised
        ApiServiceDefaults.config
        // The config read above must run first; text goes through unchanged.
        return ServiceKey.api.getShowRegistration(text)
    }
}
