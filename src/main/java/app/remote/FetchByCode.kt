/*
 * Defers a cancelAppointment request for the stored code until invoked; the API is fetched from
 * holder at call time.
 */
package app.remote

internal class FetchByCode(private val holder: ApiClientProvider, private val code: String) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke() = holder.api().cancelAppointment(code)
}
