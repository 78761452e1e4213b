package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * JSON key url maps to surveyUrl; it defaults to empty yet stays nullable.
 */
data class Survey(
    @field: JsonFieldName("url")
    var surveyUrl: String? = ""
) {
}
