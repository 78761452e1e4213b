/*
 * Holds one comment on a defect, filled by Gson from JSON and written to a Parcel inline inside
 * Defect. Equality and hash use id only. Its parcel layout is id, message, createdDate, a flag
 * with the User's own layout when present, then seqNo and image.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class DefectComment(
    @SerializedName("id") val id: Int,
    @SerializedName("comment") var message: String? = null,
    @SerializedName("createdDate") var createdDate: String? = null,
    @SerializedName("user") var creator: User? = null,
    @SerializedName("seqNo") var seqNo: String? = null,
    @SerializedName("image") var image: String? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DefectComment

        return id == other.id
    }

    override fun hashCode(): Int {
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.message)
        dest.writeString(this.createdDate)
        // The 0/1 flag tells the reader whether User bytes follow, so a null creator writes
        // nothing more.
        if (this.creator == null) dest.writeInt(0) else {
            dest.writeInt(1)
            this.creator?.writeToParcel(dest, flags)
        }
        dest.writeString(this.seqNo)
        dest.writeString(this.image)
    }

    class Creator : Parcelable.Creator<DefectComment> {
        override fun createFromParcel(parcel: Parcel): DefectComment {
           // Kotlin evaluates arguments left to right, so the reads here run in the same order as
           // the writes in writeToParcel.
           return DefectComment(
                 parcel.readInt(),
                 parcel.readString() ,
                 parcel.readString() ,
                 if(parcel.readInt() == 0 ) null else User.CREATOR.createFromParcel(parcel),
                 parcel.readString() ,
                 parcel.readString())
        }

        /**
         * Creates a typed array of nulls that the Parcel machinery fills when it reads many
         * comments at once.
         */
        override fun newArray(size: Int): Array<DefectComment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DefectComment> = Creator()
    }
}
