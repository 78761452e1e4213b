/*
 * Holds one community article record as read from or written to JSON by Gson, with each property
 * bound to the JSON key named in its SerializedName annotation.
 */
package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field, including the dates, flags such as isDeleted and showOnSideNavigation, and
 * sortOrder, is kept as a String, so any date handling, flag test or ordering must convert these
 * values first; articlePhotoGallery is the only nested list.
 */
data class MyCommunity(


    @SerializedName("articleTitle") var articleTitle : String,
    @SerializedName("section") var section : String,
    @SerializedName("thumbnailPhotoUrl") var thumbnailPhotoUrl : String,
    @SerializedName("status") var status : String,
    @SerializedName("content") var content : String,
    @SerializedName("description") var description : String,
    @SerializedName("keyword") var keyword : String,
    @SerializedName("displayDate") var displayDate : String,
    @SerializedName("liveDate") var liveDate : String,
    @SerializedName("expiryDate") var expiryDate : String,
    @SerializedName("departmentId") var departmentId: String,
    @SerializedName("approvingUserId") var approvingUserId : String,
    @SerializedName("approvedBy") var approvedBy : String,
    @SerializedName("showOnSideNavigation") var showOnSideNavigation : String,
    @SerializedName("createdBy") var createdBy : String,
    @SerializedName("createdUserId") var createdUserId : String,
    @SerializedName("createdDateTime") var createdDateTime : String,
    @SerializedName("modifiedDateTime") var modifiedDateTime :String,
    @SerializedName("isDeleted") var isDeleted : String,
    @SerializedName("sortOrder") var sortOrder : String,
    @SerializedName("articlePhotoGallery") var articlePhotoGallery : List<ArticleGallery>,
    @SerializedName("id") var id: String

)
