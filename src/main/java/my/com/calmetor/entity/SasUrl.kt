/*
 * Pairs a SAS URL string with a photo id and parcels both as nullable strings.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class SasUrl(@SerializedName("sasURL") val sasURL:String?, @SerializedName("photoId") val photoId:String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order fixes read order in createFromParcel, sasURL first and photoId second;
        // swapping one side swaps the values.
        dest.writeString(sasURL)
        dest.writeString(photoId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SasUrl> {
        override fun createFromParcel(parcel: Parcel): SasUrl {
            return SasUrl(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SasUrl?> {
            return arrayOfNulls(size)
        }
    }

}
