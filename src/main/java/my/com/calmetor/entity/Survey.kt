/*
 * Carries a survey link read from JSON key url, empty by default.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName

data class Survey(
    @field: SerializedName("url")
    var surveyUrl: String? = ""
) {
}
