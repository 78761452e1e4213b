/*
 * Carries a defect photo's id and image link, mapped from the JSON keys Id and ImgUrl. It is
 * flattened to a Parcel as two strings that Creator reads back in the same order.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PhotoDefect(
    @field:SerializedName("Id")
    val id: String?,

    @field:SerializedName("ImgUrl")
    val imageUrl: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(imageUrl)
    }

    class Creator : Parcelable.Creator<PhotoDefect> {
        override fun createFromParcel(parcel: Parcel): PhotoDefect {
            return PhotoDefect(
                id = parcel.readString(),
                imageUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PhotoDefect?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * mechanism looks for it by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoDefect> = Creator()
    }
}
