package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName

/**
 * Each property carries a SerializedName annotation whose string matches the property name.
 */
data class WebInformation(
    @SerializedName("settingName")
    val settingName: String,
    @SerializedName("settingValue")
    val settingValue: String,
    @SerializedName("settingUrl")
    val settingUrl: String,
    @SerializedName("isDelete")
    val isDelete: Boolean,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("createdDateTime")
    val createdDateTime: String,
    @SerializedName("modifiedDateTime")
    val modifiedDateTime: String,
    @SerializedName("id")
    val id: Int
)
