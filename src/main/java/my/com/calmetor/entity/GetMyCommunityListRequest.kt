/*
 * Gson-serialized paging request with Skip, Take and SectionType, each nullable and defaulting to
 * zero.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName

data class GetMyCommunityListRequest (
    @SerializedName("Skip")
    var skip:Int? = 0,
    @SerializedName("Take")
    var take:Int? = 0,
    @SerializedName("SectionType")
    var sectionType:Int? = 0
)
