/*
 * Models a building defect that Gson fills from JSON under renamed keys and that Android can pass
 * between components through a Parcel. Identity rests on id alone, so two instances with the same
 * id but different fields compare equal and hash alike. writeToParcel and Creator.createFromParcel
 * share one fixed field order: scalars first, then the comment list as a presence flag, a count
 * and each DefectComment's own layout, then the local Uri. Any field added to one side must be
 * added at the same position on the other, or every later read shifts. defectPhotos turns the two
 * image URLs into photo entries tagged as before or after.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class Defect(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("defectDesc") var title: String? = null,
    @SerializedName("itemCompletionDate") var itemCompletionDate: String? = null,
    @SerializedName("reportedDate") var reportedDate: String? = null,
    @SerializedName("formCompletionDate") var formCompletionDate: String? = null,
    @SerializedName("venueName") var area: String? = null,
    @SerializedName("itemStatus") var status: Int = 0,
    @SerializedName("imageUrlBefore") var photoBefore: String? = null,
    @SerializedName("imageUrlAfter") var photoAfter: String? = null,
    @SerializedName("comments") var comments: ArrayList<DefectComment>? = null,
    var localPhotoURI: Uri? = null
) : Parcelable {
    // Prefers the completion date, falls back to the reported date.
    fun getDate(): String? {
        // An empty string counts as missing here: itemCompletionDate "" with reportedDate "2"
        // returns "2", and both null or empty returns null.
        return when {
            !itemCompletionDate.isNullOrEmpty() -> itemCompletionDate
            !reportedDate.isNullOrEmpty() -> reportedDate
            else -> null
        }
    }

    /**
     * Replaces the data-class equality, which would compare every property, with an id-only check
     * that agrees with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Defect

        return id == other.id
    }

    override fun hashCode(): Int {
        return id
    }


    /**
     * Built anew on each read, so changes to photoBefore or photoAfter show at once. The after
     * photo comes first; a null URL is skipped, so both set gives [after(false), before(true)] and
     * neither gives an empty list.
     */
    val defectPhotos: ArrayList<DefectPhoto> get() {
        val photos = arrayListOf<DefectPhoto>()
        photoAfter?.let { photos.add(DefectPhoto(Photo(null, it, it, null), false)) }
        photoBefore?.let { photos.add(DefectPhoto(Photo(null, it, it, null), true)) }
        return photos
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.id)
        dest.writeString(this.title)
        dest.writeString(this.itemCompletionDate)
        dest.writeString(this.reportedDate)
        dest.writeString(this.formCompletionDate)
        dest.writeString(this.area)
        dest.writeInt(this.status)
        dest.writeString(this.photoBefore)
        dest.writeString(this.photoAfter)

        // The 0/1 flag keeps null apart from an empty list, so an empty list comes back empty
        // rather than null.
        if (this.comments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            val size: Int = this.comments!!.size
            dest.writeInt(size)
            for (i in 0 until size) {
                // Each comment is written inline with no class tag, so the reader must call
                // DefectComment.CREATOR directly instead of readParcelable.
                this.comments!![i].writeToParcel(dest, flags)
            }
        }
        // Must stay last, because createFromParcel reads it after the comment block.
        dest.writeParcelable(this.localPhotoURI, flags)
    }

    class Creator : Parcelable.Creator<Defect> {
        override fun createFromParcel(parcel: Parcel): Defect {
            // Reads must follow the exact order of writeToParcel, since a Parcel holds values by
            // position, not by name.
            val tmpId = parcel.readInt()
            val tmpTitle = parcel.readString()
            val tmpItemCompletionDate = parcel.readString()
            val tmpReportedDate = parcel.readString()
            val tmpFormCompletionDate = parcel.readString()
            val tmpArea = parcel.readString()
            val tmpStatus = parcel.readInt()
            val tmpBeforePhoto = parcel.readString()
            val tmpAfterPhoto = parcel.readString()

            var tmpComments: ArrayList<DefectComment>? = null
            // A flag of 0 leaves tmpComments null; otherwise the list is sized up front from the
            // count that was written.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                tmpComments =
                    ArrayList(size)
                for (i in 0 until size) {
                    tmpComments.add(i, DefectComment.CREATOR.createFromParcel(parcel))
                }
            }

            val localURI = parcel.readParcelable<Uri>(Defect::class.java.classLoader)

            return Defect(
                tmpId,
                tmpTitle,
                tmpItemCompletionDate,
                tmpReportedDate,
                tmpFormCompletionDate,
                tmpArea,
                tmpStatus,
                tmpBeforePhoto,
                tmpAfterPhoto,
                tmpComments,
                localURI
            )
        }

        override fun newArray(size: Int): Array<Defect?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Defect> = Creator()
    }
}
