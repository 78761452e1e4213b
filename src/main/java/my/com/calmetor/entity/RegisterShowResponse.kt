/*
 * Gson fills this show registration reply by the JSON keys given in each SerializedName, which
 * match the property names, and a key absent from the JSON leaves its field null.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName

/**
 * Counts are nullable Int so a missing number reads as null rather than zero.
 */
data class RegisterShowResponse (
    @SerializedName("noPaxAdult")
    var noPaxAdult: Int? = null,

    @SerializedName("noPaxChild")
    var noPaxChild: Int? = null,

    @SerializedName("registrationId")
    var registrationId: String? = null,

    @SerializedName("showId")
    var showId: Int? = null,

    @SerializedName("showTimeId")
    var showTimeId: Int? = null,

    @SerializedName("vegeterianCount")
    var vegeterianCount: Int? = null,

    @SerializedName("venue")
    var venue: String? = null
)
