/*
 * Parcelable holding an optional sequence number and an optional list of DefectComment.
 */
package my.com.calmetor.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResultDefectComment(
		var sequenceNo: String? = null,
		var commentList: ArrayList<DefectComment>? = null
) : Parcelable
