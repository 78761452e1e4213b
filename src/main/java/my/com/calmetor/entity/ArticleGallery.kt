package my.com.calmetor.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Date-times stay as raw strings. Every field is non-null.
 */
@Keep
data class ArticleGallery(
    @JsonFieldName("articleId")
    val articleId: String,
    @JsonFieldName("photoUrl")
    val photoUrl: String,
    @JsonFieldName("createdDateTime")
    val createdDateTime: String,
    @JsonFieldName("modifiedDateTime")
    val modifiedDateTime: String,
    @JsonFieldName("isDeleted")
    val isDeleted: Boolean,
    @JsonFieldName("id")
    val id: Int
)
