/*
 * Parcelable pairing an optional list of DefectVenue with a required integer count.
 */
package my.com.calmetor.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ResponseCreateDefectSettingsObject(
		var venueList: ArrayList<DefectVenue>? = null,
		var defectCount: Int
) : Parcelable
