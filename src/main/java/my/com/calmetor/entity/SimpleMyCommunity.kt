package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All fields are read-only; JSON keys bind to backing fields, and dates stay strings.
 */
data class SimpleMyCommunity (
    @field: JsonFieldName("newsId")
    val newsId: String,
    @field: JsonFieldName("newsTitle")
    val newsTitle: String,
    @field: JsonFieldName("description")
    val description: String,
    @field: JsonFieldName("newsImgUrl")
    val newsImgUrl: String,
    @field: JsonFieldName("createdDateTime")
    val createdDateTime: String
)
