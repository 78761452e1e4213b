/*
 * Carries a sales id plus a start and an end date as Gson-serialized request fields.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName

data class GetAvailableDatesRequest (
    @SerializedName("salesId")
    var salesId:String,

    @SerializedName("startDate")
    var startDate :String,

    @SerializedName("endDate")
    var endDate :String
)
