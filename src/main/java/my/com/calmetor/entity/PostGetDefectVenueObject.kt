/*
 * Pairs a DefectType with an optional sales ID and makes the pair parcelable, storing the enum as
 * the string of its constant name.
 */
package my.com.calmetor.entity

import android.os.Parcel
import android.os.Parcelable
import my.com.calmetor.entity.constants.DefectType

data class PostGetDefectVenueObject(var defectType: DefectType,
                                    var salesId: String? = null) : Parcelable{
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing the name rather than the ordinal means reading it back depends on the constant's
        // name, not on where it sits in the enum.
        dest.writeString(defectType.name)
        dest.writeString(salesId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostGetDefectVenueObject> = Creator()
    }

    class Creator : Parcelable.Creator<PostGetDefectVenueObject> {
        /**
         * valueOf with !! throws if the string read is null or matches no DefectType constant, so
         * the name must come back exactly as written.
         */
        override fun createFromParcel(parcel: Parcel): PostGetDefectVenueObject =
                PostGetDefectVenueObject(DefectType.valueOf(parcel.readString()!!), parcel.readString())

        override fun newArray(size: Int): Array<PostGetDefectVenueObject?> = arrayOfNulls(size)
    }
}
