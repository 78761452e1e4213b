package app.remote

import okhttp3.RequestBody

class UploadAttachmentAction(
    private val owner: ApiClientProvider,
    private val text: String?,
    private val part: RequestBody?,
) : suspend () -> ResponseResource<*> {
    /**
     * Uploads part under text via uploadImageToBlob; a null part fails the call.
     */
    override suspend operator fun invoke(): ResponseResource<*> {
        val serviceOf = ApiClientProvider.serviceOf(owner)
        return serviceOf.uploadImageToBlob(text, part!!)
    }
}
