package my.com.calmetor.entity

import json.JsonFieldName

/**
 * JSON key url maps to surveyUrl; it defaults to empty yet stays nullable.
 */
data class Survey(
    @field: JsonFieldName("url")
    var surveyUrl: String? = ""
) {
}
