package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field, including the dates, flags such as isDeleted and showOnSideNavigation, and
 * sortOrder, is held as the plain string the JSON carries. Nothing here parses or converts them,
 * so callers must read the formats themselves.
 */
data class MyCommunity(


    @JsonFieldName("articleTitle") var articleTitle : String,
    @JsonFieldName("section") var section : String,
    @JsonFieldName("thumbnailPhotoUrl") var thumbnailPhotoUrl : String,
    @JsonFieldName("status") var status : String,
    @JsonFieldName("content") var content : String,
    @JsonFieldName("description") var description : String,
    @JsonFieldName("keyword") var keyword : String,
    @JsonFieldName("displayDate") var displayDate : String,
    @JsonFieldName("liveDate") var liveDate : String,
    @JsonFieldName("expiryDate") var expiryDate : String,
    @JsonFieldName("departmentId") var departmentId: String,
    @JsonFieldName("approvingUserId") var approvingUserId : String,
    @JsonFieldName("approvedBy") var approvedBy : String,
    @JsonFieldName("showOnSideNavigation") var showOnSideNavigation : String,
    @JsonFieldName("createdBy") var createdBy : String,
    @JsonFieldName("createdUserId") var createdUserId : String,
    @JsonFieldName("createdDateTime") var createdDateTime : String,
    @JsonFieldName("modifiedDateTime") var modifiedDateTime :String,
    @JsonFieldName("isDeleted") var isDeleted : String,
    @JsonFieldName("sortOrder") var sortOrder : String,
    @JsonFieldName("articlePhotoGallery") var articlePhotoGallery : List<ArticleGallery>,
    @JsonFieldName("id") var id: String

)
