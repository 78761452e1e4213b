/*
 * Wraps a list of defect submissions for posting as JSON under the key Submission, and can also be
 * passed through a Parcel. The outer writeToParcel writes a presence flag, then the count, then
 * each CreateDefectWrapper in turn. The outer Creator reads the same sequence and rebuilds each
 * entry through CreateDefectWrapper.CREATOR, so both sides must stay in step.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class PostCreateDefectObject(@field:SerializedName("Submission") var submission: ArrayList<CreateDefectWrapper>? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (submission == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the items so the reader knows how many wrappers to decode. An
            // empty list writes 1 then 0 and reads back as an empty list, not null.
            dest.writeInt(submission!!.size)
            submission?.forEach {
                // Entries are written inline with no marker of their own, so they rely entirely on
                // CreateDefectWrapper's field order.
                it.writeToParcel(dest, flags)
            }
        }
    }

    data class CreateDefectWrapper(
        @field:SerializedName("SalesId") var salesId: String? = null,
        @field:SerializedName("DefectType") var defectType: String? = null,
        @field:SerializedName("SubmitterName") var submitterName: String? = null,
        @field:SerializedName("UserVerificationId") var userVerificationId: String? = null,
        @field:SerializedName("SequenceNo") var sequenceNo: Int = 0,
        @field:SerializedName("DefectDesc") var defectDesc: String? = null,
        @field:SerializedName("VenueId") var venueId: Int = 0,
        @field:SerializedName("PhotoId") var photoId: String? = null,
        var localPhotoURI: Uri? = null
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The field order here, with strings and ints interleaved, must match createFromParcel
         * exactly, since the Parcel carries no names. The Uri goes last as a Parcelable and may be
         * null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(salesId)
            dest.writeString(defectType)
            dest.writeString(submitterName)
            dest.writeString(userVerificationId)
            dest.writeInt(sequenceNo)
            dest.writeString(defectDesc)
            dest.writeInt(venueId)
            dest.writeString(photoId)
            dest.writeParcelable(localPhotoURI, flags)
        }

        class Creator : Parcelable.Creator<CreateDefectWrapper> {
            override fun createFromParcel(parcel: Parcel): CreateDefectWrapper {
                return CreateDefectWrapper(
                    salesId = parcel.readString(),
                    defectType = parcel.readString(),
                    submitterName = parcel.readString(),
                    userVerificationId = parcel.readString(),
                    sequenceNo = parcel.readInt(),
                    defectDesc = parcel.readString(),
                    venueId = parcel.readInt(),
                    photoId = parcel.readString(),
                    localPhotoURI = parcel.readParcelable(CreateDefectWrapper::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<CreateDefectWrapper?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CreateDefectWrapper> = Creator()
        }
    }

    class Creator : Parcelable.Creator<PostCreateDefectObject> {
        override fun createFromParcel(parcel: Parcel): PostCreateDefectObject {
            return PostCreateDefectObject(submission =
            if (parcel.readInt() == 0)
                null
            else {
                // Reached only when the flag was 1. The loop consumes exactly size wrappers,
                // leaving the Parcel positioned just after the list.
                val size = parcel.readInt()
                val arrayList = arrayListOf<CreateDefectWrapper>()
                for (i in 0 until size) {
                    arrayList.add(CreateDefectWrapper.CREATOR.createFromParcel(parcel))
                }
                arrayList
            }
            )
        }

        override fun newArray(size: Int): Array<PostCreateDefectObject?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostCreateDefectObject> = Creator()
    }
}
