package my.com.calmetor.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonFieldName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShowTime(
    @field: JsonFieldName("id")
    var id: Int,
    @field: JsonFieldName("createdDateTime")
    var createdDateTime: String,
    @field: JsonFieldName("dateTimeAvailable")
    var dateTimeAvailable: String,
    @field: JsonFieldName("isDeleted")
    var isDeleted: Boolean,
    @field: JsonFieldName("modifiedDateTime")
    var modifiedDateTime: String,
    @field: JsonFieldName("showId")
    var showId: String,
    @field: JsonFieldName("ticketAllocation")
    var ticketAllocation: Int
) : Parcelable
