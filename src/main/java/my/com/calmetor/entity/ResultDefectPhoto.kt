/*
 * Wraps one optional defect photo read from the JSON key "result". It crosses Parcels as an int
 * flag, then the photo's own fields, so writeToParcel and createFromParcel must keep the same
 * order.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ResultDefectPhoto(@SerializedName("result") var photo: PhotoDefect? = null) :
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the nested photo
        val photo = this.photo
        if (photo == null) {
            dest.writeInt(0)
            // Returning here leaves nothing after the 0 flag, which createFromParcel reads back as
            // a null photo.
            return
        }
        dest.writeInt(1)
        photo.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultDefectPhoto> {
        override fun createFromParcel(parcel: Parcel): ResultDefectPhoto {
            return ResultDefectPhoto(
                if (parcel.readInt() == 0) null else PhotoDefect.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ResultDefectPhoto?> {
            return arrayOfNulls(size)
        }
    }

}
