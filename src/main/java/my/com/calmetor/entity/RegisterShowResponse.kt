package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so an unset count stays distinct from zero.
 */
data class RegisterShowResponse (
    @b_2("noPaxAdult")
    var noPaxAdult: Int? = null,

    @b_2("noPaxChild")
    var noPaxChild: Int? = null,

    @b_2("registrationId")
    var registrationId: String? = null,

    @b_2("showId")
    var showId: Int? = null,

    @b_2("showTimeId")
    var showTimeId: Int? = null,

    @b_2("vegeterianCount")
    var vegeterianCount: Int? = null,

    @b_2("venue")
    var venue: String? = null
)
