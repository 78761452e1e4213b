/*
 * Holds one optional defect setting in a field named result. It moves through Parcels as an int
 * flag followed, when 1, by the setting's own fields.
 */
package my.com.calmetor.entity

import android.os.Parcel
import android.os.Parcelable

data class ResultDefectSetting(var result: DefectSetting?= null) :
    Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the nested setting
        val result = this.result
        if (result == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        result.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultDefectSetting> {
        override fun createFromParcel(parcel: Parcel): ResultDefectSetting {
            // Any flag other than 0 reads a setting, so this read order must exactly mirror
            // writeToParcel.
            return ResultDefectSetting(
                if (parcel.readInt() == 0) null else DefectSetting.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ResultDefectSetting?> {
            return arrayOfNulls(size)
        }
    }
}
