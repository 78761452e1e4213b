/*
 * Wraps one integer setting value so it can travel in a Parcel. The single int written by
 * writeToParcel is all that createFromParcel reads back, so the two must change together.
 */
package my.com.calmetor.entity

import android.os.Parcel
import android.os.Parcelable

data class DefectSetting (var settingValue: Int = 0) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(settingValue)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DefectSetting> = object : Parcelable.Creator<DefectSetting> {
            override fun createFromParcel(parcel: Parcel): DefectSetting {
                return DefectSetting(
                        parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<DefectSetting?> {
                return arrayOfNulls(size)
            }
        }
    }
}
