/*
 * Holds one document's id, name, URL, byte size and type. It formats the size as a localized GB,
 * MB or KB string. It passes through Android Parcels by writing and then reading the five fields
 * in one fixed order.
 */
package my.com.calmetor.entity

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import my.com.calmetor.R

data class DocumentDetail(
    var documentId: String? = null,
    var documentName: String? = null,
    var url: String? = null,
    var documentSize: Long = 0,
    var documentType: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Picks the largest unit whose value is strictly above 1. For example, 3,000,000 bytes gives
     * about 0.0028 GB and 2.86 MB, so the MB string is used. Exactly 1,048,576 bytes falls through
     * to KB and shows 1024.
     */
    fun getFileSize(context: Context): String {
        val size = documentSize
        val gb = (size / (1024.0 * 1024 * 1024))
        val mb = (size / (1024.0 * 1024))
        val kb = (size / 1024.0)

        return if (gb > 1) {
            context.getString(R.string.fileSize_gb, gb)
        } else if (mb > 1) {
            context.getString(R.string.fileSize_mb, mb)
        } else {
            context.getString(R.string.fileSize_kb, kb)
        }
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(documentId)
            writeString(documentName)
            writeString(url)
            writeLong(documentSize)
            writeString(documentType)
        }
    }

    companion object CREATOR : Parcelable.Creator<DocumentDetail> {

        /**
         * Reads the fields in the same order that writeToParcel writes them. Changing one order
         * without the other would swap values between fields.
         */
        override fun createFromParcel(parcel: Parcel): DocumentDetail {
            return DocumentDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DocumentDetail?> {
            return arrayOfNulls(size)
        }
    }

}
