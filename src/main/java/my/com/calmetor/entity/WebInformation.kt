package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each property carries a b_2 annotation whose string matches the property name.
 */
data class WebInformation(
    @b_2("settingName")
    val settingName: String,
    @b_2("settingValue")
    val settingValue: String,
    @b_2("settingUrl")
    val settingUrl: String,
    @b_2("isDelete")
    val isDelete: Boolean,
    @b_2("userId")
    val userId: String,
    @b_2("createdDateTime")
    val createdDateTime: String,
    @b_2("modifiedDateTime")
    val modifiedDateTime: String,
    @b_2("id")
    val id: Int
)
