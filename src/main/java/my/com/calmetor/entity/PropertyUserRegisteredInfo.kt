/*
 * Carries a user's email, phone and verification details, mapped to JSON keys for Gson and passed
 * between Android components as a Parcelable.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PropertyUserRegisteredInfo(
    @SerializedName("email")
    var email: String?,
    @SerializedName("mobileNo")
    var phone: String?,
    var verificationType: Int,
    var verificationId: String
) : Parcelable {
    /**
     * Write order must match the read order in createFromParcel, because Parcel values are read
     * back by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(phone)
        dest.writeInt(verificationType)
        dest.writeString(verificationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PropertyUserRegisteredInfo> {
        override fun createFromParcel(parcel: Parcel): PropertyUserRegisteredInfo {
            return PropertyUserRegisteredInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PropertyUserRegisteredInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, as Parcelable requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyUserRegisteredInfo> = Creator()
    }
}
