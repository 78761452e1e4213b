package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Both the list and its entries may be null, so check both.
 */
data class PeldeZoDate(
    @JsonFieldName("date")
    var date: String ,

    @JsonFieldName("type")
    var type:Int ,

    @JsonFieldName("timeSlots")
    var timeSlots:List<TimeSlot?>? = null
)
