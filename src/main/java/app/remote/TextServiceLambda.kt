package app.remote

import app.api.ApiServiceDefaults
import com.google.android.gms.internal.measurement.f2_2

class TextServiceLambda(
    private val text: String,
) : suspend () -> ResponseResource<List<RegisteredEventItem>> {
    override suspend operator fun invoke(): ResponseResource<List<RegisteredEventItem>> {
        // Reading the field makes sure the defaults holder is initialised
        ApiServiceDefaults.config
        // The config read above must run first; text goes through unchanged.
        return f2_2.m().getShowRegistration(text)
    }
}
