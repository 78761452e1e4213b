package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * The JSON "data" field fills list, which can still be null if the payload says so.
 */
data class EventList(
    @JsonFieldName("data")
    var list: List<Event>? = arrayListOf()
) : BaseList()
