/*
 * Carries a reference number and a sales ID as nullable strings, written to and read from an
 * Android Parcel in that same order.
 */
package my.com.calmetor.entity

import android.os.Parcel
import android.os.Parcelable

data class PostGetDefectVenueDetailObject(var refNo: String? = null,
                                          var salesId: String? = null) : Parcelable{
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(refNo)
        dest.writeString(salesId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostGetDefectVenueDetailObject> = Creator()
    }

    class Creator : Parcelable.Creator<PostGetDefectVenueDetailObject> {
        /**
         * Reads back in write order, refNo then salesId, so a null written by writeToParcel comes
         * back as null.
         */
        override fun createFromParcel(parcel: Parcel): PostGetDefectVenueDetailObject =
                PostGetDefectVenueDetailObject(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<PostGetDefectVenueDetailObject?> = arrayOfNulls(size)
    }
}
