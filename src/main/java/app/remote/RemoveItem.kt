package app.remote

internal class RemoveItem(private val holder: LazyApiHolder, private val input: String) {
    /**
     * Passes input to getNpsSurveyLink, reading holder.service.value on every call.
     */
    internal suspend operator fun invoke() = holder.service.value.getNpsSurveyLink(input)
}
