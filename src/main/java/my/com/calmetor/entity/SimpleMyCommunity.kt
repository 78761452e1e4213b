/*
 * Holds one news item's id, title, description, image URL and creation time as Gson reads them
 * from JSON.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName

data class SimpleMyCommunity (
    @field: SerializedName("newsId")
    val newsId: String,
    @field: SerializedName("newsTitle")
    val newsTitle: String,
    @field: SerializedName("description")
    val description: String,
    @field: SerializedName("newsImgUrl")
    val newsImgUrl: String,
    @field: SerializedName("createdDateTime")
    val createdDateTime: String
)
