package my.com.calmetor.entity

import serialization.JsonFieldName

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
