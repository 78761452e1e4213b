/*
 * Wraps an optional SasUrl, read from the JSON key "result" into a field called photo. It parcels
 * as a 0 or 1 flag, then, for 1, the two strings SasUrl writes.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ResultSasUrl(@SerializedName("result") var photo: SasUrl?= null) :
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the nested URL
        val photo = this.photo
        if (photo == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        photo.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultSasUrl> {
        override fun createFromParcel(parcel: Parcel): ResultSasUrl {
            // Reads the flag first; a nonzero value passes the same Parcel on to SasUrl.CREATOR,
            // which reads sasURL then photoId.
            return ResultSasUrl(
                if (parcel.readInt() == 0) null else SasUrl.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ResultSasUrl?> {
            return arrayOfNulls(size)
        }
    }
}
