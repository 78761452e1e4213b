package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Wire keys are capitalised, unlike the other requests; all default to 0.
 */
data class GetMyCommunityListRequest (
    @JsonFieldName("Skip")
    var skip:Int? = 0,
    @JsonFieldName("Take")
    var take:Int? = 0,
    @JsonFieldName("SectionType")
    var sectionType:Int? = 0
)
