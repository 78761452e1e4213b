/*
 * Holds one file reference (id, type, caption, image URL and thumbnail URL) and carries it between
 * Android components through a Parcel, or as JSON through the shared Gson instance in
 * AppConstants. writeToParcel and CREATOR.createFromParcel must keep the same field order: each
 * nullable Long goes after an int flag (0 for null, 1 for present), and the three strings follow.
 */
package my.com.calmetor.entity

import android.os.Parcel
import android.os.Parcelable
import app.cache.AppConstants
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

data class Attachment(

    var FileId: Long? = 0,
    var FileType: Long? = 0,
    var Caption: String?= null,
    var FileUrl: String?= "",
    var thumbnailUrl: String?= ""
) : Parcelable {

    /** A banner or gallery page: the image and its thumbnail. */
    constructor(fileUrl: String?, thumbnailUrl: String?) : this(FileUrl = fileUrl, thumbnailUrl = thumbnailUrl)

    /**
     * For example, FileId = null and FileType = 3 writes 0, then 1 and 3L, then Caption, FileUrl
     * and thumbnailUrl.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (FileId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(FileId!!)
        }
        if (FileType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(FileType!!)
        }
        parcel.writeString(Caption)
        parcel.writeString(FileUrl)
        parcel.writeString(thumbnailUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun toJson(): String {
        return AppConstants.gson.toJson(this)
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Attachment> {
            override fun createFromParcel(parcel: Parcel): Attachment {
                // Arguments are evaluated left to right in writeToParcel's order, so reordering
                // them would misread the parcel.
                return Attachment(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Attachment?> {
                return arrayOfNulls(size)
            }
        }

        fun fromJson(json: String): Attachment {
            return AppConstants.gson.fromJson(json, Attachment::class.java) as Attachment
        }

        fun toList(json: String): List<Attachment> {
            // The TypeToken keeps the generic ArrayList<Attachment> type, so Gson builds
            // Attachment elements rather than plain maps.
            return AppConstants.gson.fromJson(json, object : TypeToken<ArrayList<Attachment>>() {}.type) as List<Attachment>
        }
    }
}
