/*
 * Holds a show's ticket collection place and period. Gson reads it from JSON by the serialized
 * names, and it travels between screens as a Parcelable.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * Where and when the tickets of a show are collected. The dates are ISO instants.
 */
data class TicketCollection(
    @field:SerializedName("placeCollectTicket")
    var placeCollectTicket: String? = null,
    @field:SerializedName("ticketCollectionStartDate")
    var ticketCollectionStartDate: String? = null,
    @field:SerializedName("ticketCollectionEndDate")
    var ticketCollectionEndDate: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three strings are written in a fixed order that createFromParcel reads back in the same
     * order, so a field added or moved must change in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(placeCollectTicket)
        dest.writeString(ticketCollectionStartDate)
        dest.writeString(ticketCollectionEndDate)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketCollection> = object : Parcelable.Creator<TicketCollection> {
            override fun createFromParcel(source: Parcel): TicketCollection =
                TicketCollection(source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int): Array<TicketCollection?> = arrayOfNulls(size)
        }
    }
}
