/*
 * Holds one defect report that Gson reads from JSON, and moves it through a Parcel. writeToParcel
 * writes the fields in a fixed order, with the defect list behind a 0/1 null flag and a count.
 * createFromParcel reads them back in that same order and hands each list item to Defect's own
 * parceling. Equality and hashing depend only on id.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class DefectReport (@SerializedName("id") val id: Int, @SerializedName("formReferenceNo") val defectReportNumber: String? = null,
                         @SerializedName("reportedDate") var date: String? = null, @SerializedName("formStatus") var status: Int = 0,
                         @SerializedName("defectList") var defects: ArrayList<Defect>? = null, @SerializedName("totalItems") var pendingCount: Int = 0) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two reports with the same id are equal even when their other fields differ, and hashCode
     * returns id to match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DefectReport
        return id == other.id
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(defectReportNumber)
        dest.writeString(date)
        dest.writeInt(status)

        // Writes 0 for a null list, or 1, then the size, then each item; two defects give 1, 2,
        // item, item.
        if (defects == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(defects!!.size)

            defects!!.forEach { it.writeToParcel(dest, flags) }
        }

        dest.writeInt(pendingCount)
    }

    override fun hashCode(): Int {
        return id
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DefectReport> = object : Parcelable.Creator<DefectReport> {
            override fun createFromParcel(parcel: Parcel): DefectReport {
                var id = parcel.readInt()
                var defectReportNumber = parcel.readString()
                var date = parcel.readString()
                var status = parcel.readInt()
                var defects = if (parcel.readInt() == 0) null else {
                    var len = parcel.readInt()
                    var list = ArrayList<Defect>(len)

                    for (i in 0 until len) {
                        list.add(Defect.CREATOR.createFromParcel(parcel))
                    }

                    list
                }
                // Read after the list, so it lines up with the last int that writeToParcel wrote.
                var pendingCount = parcel.readInt()

                return DefectReport(id, defectReportNumber, date, status, defects, pendingCount)
            }

            override fun newArray(size: Int): Array<DefectReport?> {
                return arrayOfNulls(size)
            }
        }
    }
}
