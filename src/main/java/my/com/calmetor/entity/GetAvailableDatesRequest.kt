package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Wire keys match property names; all three are required non-null strings.
 */
data class GetAvailableDatesRequest (
    @JsonFieldName("salesId")
    var salesId:String,

    @JsonFieldName("startDate")
    var startDate :String,

    @JsonFieldName("endDate")
    var endDate :String
)
