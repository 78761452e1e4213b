package my.com.calmetor.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
import kotlinx.parcelize.Parcelize

/**
 * Keep stops shrinking from stripping or renaming this class. name and url may be absent.
 */
@Keep
@Parcelize
data class AdHocSurvey(
    @JsonFieldName("id")
    val id: Int,
    @JsonFieldName("surveyName")
    val name: String?,
    @JsonFieldName("surveyUrl")
    val url: String?
) : Parcelable
