package my.com.calmetor.entity

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Maps only the JSON "message" field; unlike its siblings, not Parcelable.
 */
data class ResultSubmitDefect(@JsonFieldName("message") var message: String?= null)
