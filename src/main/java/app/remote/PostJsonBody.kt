/*
 * Calls enquireViaWhatsApp with the stored reference and a JSON body whose only field is remark.
 */
package app.remote

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

internal class PostJsonBody(private val holder: ApiClientProvider, private val reference: String) : suspend () -> ResponseResource<*> {
    override suspend operator fun invoke() =
        holder.api().enquireViaWhatsApp(JsonObject().apply {
            // remark is always sent as an empty string.
            this.add("remark", JsonPrimitive(""))
        }, reference)
}
