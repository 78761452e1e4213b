/*
 * Carries a venue's id and name, mapped from the JSON keys venueId and venueName. It parcels them
 * as an int then a string, in that order, and createFromParcel reads them back the same way.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class DefectVenue (@SerializedName("venueId") var id: Int = 0,
                        @SerializedName("venueName") var name: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns just the name, or an empty string when name is null, so the id never shows in the
     * text.
     */
    override fun toString(): String {
        return name ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DefectVenue> = object : Parcelable.Creator<DefectVenue> {
            override fun createFromParcel(parcel: Parcel): DefectVenue {
                return DefectVenue(
                        parcel.readInt(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<DefectVenue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
