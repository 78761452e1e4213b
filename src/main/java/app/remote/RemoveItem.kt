/*
 * Fetches a link from getNpsSurveyLink for the stored input through the holder's service.
 */
package app.remote

internal class RemoveItem(private val holder: LazyApiHolder, private val input: String) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke() = holder.service.value.getNpsSurveyLink(input)
}
