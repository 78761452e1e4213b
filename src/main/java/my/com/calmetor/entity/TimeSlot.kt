package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

/**
 * One bookable key-collection slot of a day. startTime is a local time such as "09:30:00";
 * displayTime is the label shown on the slot.
 */
data class TimeSlot(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("startTime")
    var startTime: String? = null,

    @SerializedName("displayTime")
    var displayTime: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A 0/1 flag comes before id, so a null id stays null after the round trip.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id!!)
        }
        dest.writeString(startTime)
        dest.writeString(displayTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeSlot> = object : Parcelable.Creator<TimeSlot> {
            override fun createFromParcel(source: Parcel): TimeSlot = TimeSlot(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<TimeSlot?> = arrayOfNulls(size)
        }
    }
}
