package app.remote

import app.http.RequestBodyPart

class UploadAttachmentAction(
    private val owner: ApiClientProvider,
    private val text: String,
    private val part: RequestBodyPart,
) {
    /**
     * Uploads part under text via uploadImageToBlob; returns the untyped result.
     */
    suspend operator fun invoke(): Any? {
        val serviceOf = ApiClientProvider.serviceOf(owner)
        return serviceOf.uploadImageToBlob(text, part)
    }
}
