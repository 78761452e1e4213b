/*
 * Holds an access token and its lifetime in seconds. It can round-trip as JSON through the shared
 * AppConstants.gson instance with toJson and toObject, or travel as a Parcelable. The nullable Int
 * is written with a presence flag so that null survives the Parcel trip.
 */
package my.com.calmetor.entity

import app.cache.AppConstants
import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PinPass(
    @field:SerializedName("accessToken")
    val token: String? = null,

    @field:SerializedName("expiresInSecond")
    val timeLimitSecond: Int? = null,
) : Parcelable {

    fun toJson(): String {
        return AppConstants.gson.toJson(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        // 0 marks a missing value, 1 is followed by the value
        if (timeLimitSecond == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(timeLimitSecond)
        }
    }

    class Creator : Parcelable.Creator<PinPass> {
        override fun createFromParcel(parcel: Parcel): PinPass {
            return PinPass(
                token = parcel.readString(),
                timeLimitSecond = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PinPass?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PinPass> = Creator()

        /**
         * Null or empty input yields null without parsing. Other input goes to AppConstants.gson.fromJson.
         */
        fun toObject(json: String?): PinPass? {
            return if (json.isNullOrEmpty()) null else AppConstants.gson.fromJson(json, PinPass::class.java) as PinPass?
        }
    }
}
