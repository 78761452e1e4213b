/*
 * Gson model for one photo attached to an article. It keeps the created and modified timestamps as
 * unparsed strings, alongside a deleted flag and a numeric id.
 */
package my.com.calmetor.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArticleGallery(
    @SerializedName("articleId")
    val articleId: String,
    @SerializedName("photoUrl")
    val photoUrl: String,
    @SerializedName("createdDateTime")
    val createdDateTime: String,
    @SerializedName("modifiedDateTime")
    val modifiedDateTime: String,
    @SerializedName("isDeleted")
    val isDeleted: Boolean,
    @SerializedName("id")
    val id: Int
)
