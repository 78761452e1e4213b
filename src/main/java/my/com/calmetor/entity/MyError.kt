/*
 * Models an error body parsed from JSON, and exposes one message that prefers the "message" key
 * over the "error" key.
 */
package my.com.calmetor.entity

import app.cache.AppConstants
import com.google.gson.annotations.SerializedName

class MyError {
    @SerializedName("error")
    private var netatmoError: String? = null

    @SerializedName("message")
    private var rawMessage: String? = null

    @SerializedName("code")
    var code: String? = ""
    /**
     * With no SerializedName annotation, Gson maps this field and the next one by their Kotlin
     * property names.
     */
    var traceId: String? = ""
    var errorCodeDescription: String? = null

    // Falls back to the "error" field when no "message" was sent
    fun getMessage(): String? = if (rawMessage == null) netatmoError else rawMessage
    fun setMessage(message: String?) {
        rawMessage = message
    }

    companion object {
        /**
         * Uses the shared parser in AppConstants, so the SerializedName keys above decide the
         * field mapping.
         */
        fun fromJson(json: String): MyError {
            return AppConstants.parser.fromJson(json, MyError::class.java)
        }
    }
}
