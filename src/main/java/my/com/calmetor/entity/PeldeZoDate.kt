/*
 * Gson-mapped date entry with a date string, an integer type and optional time slots.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName

data class PeldeZoDate(
    @SerializedName("date")
    var date: String ,

    @SerializedName("type")
    var type:Int ,

    @SerializedName("timeSlots")
    var timeSlots:List<TimeSlot?>? = null
)
