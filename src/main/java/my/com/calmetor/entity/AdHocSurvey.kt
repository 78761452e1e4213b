/*
 * Gson-mapped survey entry that renames surveyName and surveyUrl to name and url, and is
 * parcelable for passing between components.
 */
package my.com.calmetor.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AdHocSurvey(
    @SerializedName("id")
    val id: Int,
    @SerializedName("surveyName")
    val name: String?,
    @SerializedName("surveyUrl")
    val url: String?
) : Parcelable
