/*
 * Bundles a photo file with its defect sequence, sales and venue ids and optional upload details,
 * so the group can be passed through a Parcel. writeToParcel and createFromParcel must keep the
 * same field order, because a Parcel gives values back by position and not by name.
 */
package my.com.calmetor.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class DefectPhotoWrapper(var file: File, var defectSequence: Int, var salesId: String,
                              var venueId: Int, var photoId: String? = null,
                              var sasUrl: String? = null, var convertedImage: ByteArray? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // File is Serializable, so it is written whole here and cast back to File when read.
        dest.writeSerializable(file)
        dest.writeInt(defectSequence)
        dest.writeString(salesId)
        dest.writeInt(venueId)
        dest.writeString(photoId)
        dest.writeString(sasUrl)
        // A null array is written as a marker, and createByteArray returns null for it, so
        // convertedImage stays null after the round trip.
        dest.writeByteArray(convertedImage)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DefectPhotoWrapper> = object : Parcelable.Creator<DefectPhotoWrapper> {
            override fun createFromParcel(parcel: Parcel): DefectPhotoWrapper {
                return DefectPhotoWrapper(
                        parcel.readSerializable() as File,
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.createByteArray()
                )
            }

            override fun newArray(size: Int): Array<DefectPhotoWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }
}
