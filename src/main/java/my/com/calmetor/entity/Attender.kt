/*
 * A person's contact record whose JSON keys are fixed by @SerializedName, and which can be
 * parceled to pass between Android components. Five strings are written first. The nullable type
 * follows as a 0/1 presence flag, with its value written only when present. createFromParcel reads
 * the same sequence back.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class Attender(
    @SerializedName("attenderId")
    var attenderId : String? = null ,

    @SerializedName("name")
    var name : String? = null ,

    @SerializedName("identityNo")
    var identityNo : String? = null ,

    @SerializedName("email")
    var email : String? = null ,

    @SerializedName("mobileNo")
    var mobileNo : String? = null ,

    @SerializedName("type")
    var type : Int? = null

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so only the Int needs a flag: type = 2 writes 1 then 2, and null
     * writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(attenderId)
        dest.writeString(name)
        dest.writeString(identityNo)
        dest.writeString(email)
        dest.writeString(mobileNo)
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(type!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attender> = object : Parcelable.Creator<Attender> {
            // The positional arguments must stay in writeToParcel's write order.
            override fun createFromParcel(source: Parcel): Attender = Attender(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt()
            )

            override fun newArray(size: Int): Array<Attender?> = arrayOfNulls(size)
        }
    }
}
