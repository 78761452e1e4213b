/*
 * Holds one show time read from JSON by Gson, with each field bound to its JSON key and date-times
 * kept as raw strings.
 */
package my.com.calmetor.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a ShowTime can be passed in an Intent or Bundle.
 */
@Parcelize
data class ShowTime(
    @field: SerializedName("id")
    var id: Int,
    @field: SerializedName("createdDateTime")
    var createdDateTime: String,
    @field: SerializedName("dateTimeAvailable")
    var dateTimeAvailable: String,
    @field: SerializedName("isDeleted")
    var isDeleted: Boolean,
    @field: SerializedName("modifiedDateTime")
    var modifiedDateTime: String,
    @field: SerializedName("showId")
    var showId: String,
    @field: SerializedName("ticketAllocation")
    var ticketAllocation: Int
) : Parcelable
