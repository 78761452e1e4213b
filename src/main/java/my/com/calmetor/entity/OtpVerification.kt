/*
 * Carries a one-time-password verification, with JSON keys fixed by @SerializedName, and makes it
 * Parcelable. The companion object is itself the CREATOR; createFromParcel must read fields in
 * writeToParcel's order, where each nullable Int is preceded by a 0/1 presence flag.
 */
package my.com.calmetor.entity

import android.os.Parcel
import android.os.Parcelable
import app.cache.CensorUtils
import com.google.gson.annotations.SerializedName

data class OtpVerification (
    @SerializedName("Target") val target: String?,
    @SerializedName("TargetType") val targetType: Int?,
    @SerializedName("VerificationId") var verificationId: String?,
    @SerializedName("VerificationType") var verificationType: Int?,
    @SerializedName("Otp") var otp:String?) : Parcelable {

    fun getCensorTextInfo(): String? {
        // targetType 1 masks the target as an email and 0 masks it as a phone number; a null
        // target stays null, and any other type returns the target unmasked.
        return if(targetType == 1) target?.let { CensorUtils.censorEmail(it) } else if(targetType == 0) target?.let { CensorUtils.censorPhone(it) } else target
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(target)
        // Example: a null targetType writes just 0, so the reader sees 0 and skips the value; a
        // targetType of 1 writes 1 then 1.
        if (targetType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(targetType!!)
        }
        dest.writeString(verificationId)
        if (verificationType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(verificationType!!)
        }
        dest.writeString(otp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtpVerification> {
        override fun createFromParcel(parcel: Parcel): OtpVerification {
            return OtpVerification(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OtpVerification?> {
            return arrayOfNulls(size)
        }
    }
}
