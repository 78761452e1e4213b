/*
 * Holds one photo's id, image link, thumbnail link and caption. Gson fills it from JSON by the
 * annotated field names, and it can be passed between Android components as a Parcelable.
 * writeToParcel and Creator must agree on field order.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Photo(
    @field:SerializedName("id")
    val id: String?,

    @field:SerializedName("imageUrl")
    val imageUrl: String?,

    @field:SerializedName("thumbnailUrl")
    val thumbnailUrl: String?,

    @field:SerializedName("caption")
    val caption: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the four strings in declaration order, and createFromParcel reads them back in that
     * same order, so reordering either side would silently swap fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(imageUrl)
        dest.writeString(thumbnailUrl)
        dest.writeString(caption)
    }

    class Creator : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel): Photo {
            return Photo(
                id = parcel.readString(),
                imageUrl = parcel.readString(),
                thumbnailUrl = parcel.readString(),
                caption = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Photo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Photo> = Creator()
    }
}
